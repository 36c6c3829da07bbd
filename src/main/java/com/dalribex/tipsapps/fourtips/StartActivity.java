/*
 * Runs the app's start screen and its exit dialog, showing either network ads or built-in promo
 * images depending on flags read from Guide_AppClass.preferences. onCreate binds the layout's
 * views to the public fields. It then uses the "isNative" flag to decide whether AdHelper loads
 * native and banner ads or a promo card and bottom bar appear, and uses the "qureka_type" flag to
 * pick the drawables for the poster and the seven promo images. Each promo view builds a Chrome
 * Custom Tab intent for a link stored in preferences; the card and the bottom bar first go through
 * AdHelper.showAdThen. onBackPressed replaces the normal back action with a dialog that makes the
 * same ad-or-promo choice inside its own views.
 */
package com.dalribex.tipsapps.fourtips;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.dalribex.tipsapps.fourtips.adutils.Guide_AppClass;
import com.facebook.ads.NativeAdLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mopub.mobileads.MoPubView;

import base.BaseActivity;

import links.CustomTabLauncher;

import helpers.CardClickListener;
import resources.ColorResolver;
import helpers.ExitClickListener;
import helpers.HomeClickListener;
import helpers.RateClickListener;

import ads.AdHelper;

import customtabs.CustomTabsSessionHelper;

public class StartActivity extends BaseActivity {
    /**
     * These view fields stay null until onCreate binds them after setContentView. onBackPressed
     * does not use them; it declares locals with the same names and looks those up in the dialog
     * instead.
     */
    public LinearLayout startLayout;
    public LinearLayout shareLayout;
    public LinearLayout rateLayout;
    public LinearLayout privacyLayout;
    /**
     * The field numbers follow the layout ids, so qurekaImage4 is start_qureka4. They do not
     * follow screen order, and there is no qurekaImage3.
     */
    public ImageView qurekaImage1;
    public ImageView qurekaImage2;
    public ImageView qurekaImage7;
    public ImageView qurekaImage8;
    public ImageView qurekaImage4;
    public ImageView qurekaImage5;
    public ImageView qurekaImage6;
    public ImageView posterImage;
    public LinearLayout lnrAdsLayout;
    public LinearLayout nativeAdFullLayout;
    public LinearLayout adsLayout;
    public NativeAdLayout fbAdPlaceholder;
    public LinearLayout bannerAdsLayout;
    public LinearLayout bannerNativeAdFullLayout;
    public LinearLayout adsBannerLayout;
    public MoPubView mopubAdView;
    public CardView nativeCardView;
    public ImageView bottomBarImage;

    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.freeshows_exit_dialog);
        // Because the dialog is not cancelable, Back and taps outside it do nothing, so only the
        // button listeners set below can close it.
        dialog.setCancelable(false);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window attributes object is changed in place to give the dialog its enter and exit
        // animation style.
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.windowAnimations = R.style.DialogAnimation;

        // These locals shadow the fields of the same names. The dialog layout reuses the start
        // screen's ids, so the lookups must go through dialog.findViewById to reach the dialog's
        // own views.
        LinearLayout lnrAdsLayout = dialog.findViewById(R.id.lnr_ads);
        LinearLayout nativeAdFullLayout = dialog.findViewById(R.id.ll_nativeadfullview);
        LinearLayout adsLinearLayout = dialog.findViewById(R.id.ll_ads);
        NativeAdLayout fbAdPlaceholder = dialog.findViewById(R.id.fb_fl_adplaceholder);
        ImageView posterImage = dialog.findViewById(R.id.img);
        CardView nativeCardView = dialog.findViewById(R.id.cardNative);
        // If isNative is "True" (any case), a network native ad is loaded. If it is "False", the
        // promo card is shown. Any other value, including the "" default when the key is unset,
        // runs neither branch and leaves the layout's own visibilities and poster unchanged.
        if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("True")) {
            nativeCardView.setVisibility(View.GONE);
            // The ad container is made visible only when AdHelper.adsEnabled is set; otherwise it
            // is GONE, so it takes up no space.
            if (AdHelper.adsEnabled) {
                adsLinearLayout.setVisibility(View.VISIBLE);
                AdHelper.loadNativeAd(StartActivity.this, nativeAdFullLayout, lnrAdsLayout, fbAdPlaceholder, 0);
            } else {
                adsLinearLayout.setVisibility(View.GONE);
            }
        } else if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("False")) {
            nativeCardView.setVisibility(View.VISIBLE);
            adsLinearLayout.setVisibility(View.GONE);
            // A qureka_type of "qureka" picks one poster drawable. Any other value, including an
            // unset key, picks the other one.
            if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
                posterImage.setImageResource(R.drawable.qurekaposter3);
            } else {
                posterImage.setImageResource(R.drawable.atme3);
            }
        }

        // The card listener is attached in every case. While the card is GONE it cannot be tapped.
        nativeCardView.setOnClickListener(new CardClickListener(this));
        dialog.findViewById(R.id.home).setOnClickListener(new HomeClickListener(this,dialog));
        dialog.findViewById(R.id.btn_rate).setOnClickListener(new RateClickListener(this,dialog));
        dialog.findViewById(R.id.btn_exit).setOnClickListener(new ExitClickListener(this,dialog));
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_start);

        // enable automatic FCM initialization
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        startLayout = findViewById(R.id.loutStart);
        shareLayout = findViewById(R.id.loutShare);
        rateLayout = findViewById(R.id.loutRate);
        privacyLayout = findViewById(R.id.loutPrivacy);
        qurekaImage1 = findViewById(R.id.start_qureka1);
        qurekaImage2 = findViewById(R.id.start_qureka2);
        qurekaImage4 = findViewById(R.id.start_qureka4);
        qurekaImage5 = findViewById(R.id.start_qureka5);
        qurekaImage6 = findViewById(R.id.start_qureka6);
        qurekaImage7 = findViewById(R.id.start_qureka7);
        qurekaImage8 = findViewById(R.id.start_qureka8);

        // The poster and ad containers use the same ids as the exit dialog's layout, and here they
        // are looked up in the activity's own view tree.
        posterImage = findViewById(R.id.img);
        lnrAdsLayout = findViewById(R.id.lnr_ads);
        nativeAdFullLayout = findViewById(R.id.ll_nativeadfullview);
        adsLayout = findViewById(R.id.ll_ads);
        fbAdPlaceholder = findViewById(R.id.fb_fl_adplaceholder);

        bannerAdsLayout = findViewById(R.id.lnr_adsBanner);
        bannerNativeAdFullLayout = findViewById(R.id.ll_nativeadfullviewBanner);
        adsBannerLayout = findViewById(R.id.ll_adsBanner);
        mopubAdView = findViewById(R.id.mopubAdview);
        nativeCardView=findViewById(R.id.cardNative);
        bottomBarImage=findViewById(R.id.imgBottombar);
        // This is the same three-way choice as in the exit dialog, but it also controls the bottom
        // bar and a second, banner ad slot. "True" hides the card and the bar and requests a
        // native ad and a MoPub-backed banner. "False" hides both ad containers and shows the
        // promo card and bar.
        if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("True")) {
            nativeCardView.setVisibility(View.GONE);
            bottomBarImage.setVisibility(View.GONE);
            if (AdHelper.adsEnabled) {
                adsLayout.setVisibility(View.VISIBLE);
                AdHelper.loadNativeAd(StartActivity.this, nativeAdFullLayout, lnrAdsLayout, fbAdPlaceholder, 0);
            } else {
                adsLayout.setVisibility(View.GONE);
            }
            // adsEnabled is checked again on its own, so the banner slot and the native slot are
            // always shown or hidden together.
            if (AdHelper.adsEnabled) {
                adsBannerLayout.setVisibility(View.VISIBLE);
                AdHelper.loadBannerAd(StartActivity.this, bannerNativeAdFullLayout, bannerAdsLayout, mopubAdView);
            } else {
                adsBannerLayout.setVisibility(View.GONE);
            }
        } else if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("False")) {
            nativeCardView.setVisibility(View.VISIBLE);
            bottomBarImage.setVisibility(View.VISIBLE);
            adsLayout.setVisibility(View.GONE);
            adsBannerLayout.setVisibility(View.GONE);
            // Each qureka_type value pairs a poster with a matching bottom-bar drawable.
            if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
                posterImage.setImageResource(R.drawable.qurekaposter1);
                bottomBarImage.setImageResource(R.drawable.ic_banner2);
            } else {
                posterImage.setImageResource(R.drawable.atme1);
                bottomBarImage.setImageResource(R.drawable.atmebanner1);
            }
        }
        // A card tap hands control to AdHelper.showAdThen, and the link opens only inside onDone.
        // isDismiss is never read, so the link opens however the ad step ended.
        nativeCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showAdThen(StartActivity.this, new AdHelper.AdCallback() {
                    @Override
                    public void onDone(boolean isDismiss) {
                        Intent builder = new Intent(Intent.ACTION_VIEW);
                        // Including the SESSION extra, even with a null binder, is what marks an
                        // ACTION_VIEW intent as a Custom Tabs request. The next two extras set the
                        // toolbar color and allow Instant Apps.
                        CustomTabsSessionHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, builder);
                        builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResolver.getColor(StartActivity.this, R.color.colorPrimary));
                        builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        // Pinning the package means only that browser can resolve this intent,
                        // so without it the pin is dropped below.
                        builder.setPackage("com.android.chrome");
                        // The link stored under "qurekalink" (default "") is applied to the intent
                        // before launch. The card shares this key with promo images 1, 2, 7, 4 and
                        // 5.
                        CustomTabLauncher.applyLinkFromPreferences(Guide_AppClass.preferences, "qurekalink", "", builder);
                        CustomTabLauncher.startWithFallback(StartActivity.this, builder);
                    }
                });
            }
        });
        // The bottom bar follows the card's flow, ad step first and then the Custom Tab, but it
        // reads "qurekalink1", the same key used by promo images 8 and 6.
        bottomBarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showAdThen(StartActivity.this, new AdHelper.AdCallback() {
                    @Override
                    public void onDone(boolean isDismiss) {
                        Intent builder = new Intent(Intent.ACTION_VIEW);
                        CustomTabsSessionHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, builder);
                        builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResolver.getColor(StartActivity.this, R.color.colorPrimary));
                        builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        builder.setPackage("com.android.chrome");
                        CustomTabLauncher.applyLinkFromPreferences(Guide_AppClass.preferences, "qurekalink1", "", builder);
                        CustomTabLauncher.startWithFallback(StartActivity.this, builder);
                    }
                });
            }
        });
        // This choice does not depend on isNative, so the seven promo images are filled in both ad
        // modes, and an unset qureka_type falls into the second set.
        if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
            qurekaImage1.setImageResource(R.drawable.ic_qure1);
            qurekaImage2.setImageResource(R.drawable.ic_qure3);
            qurekaImage7.setImageResource(R.drawable.ic_qure4);
            qurekaImage8.setImageResource(R.drawable.ic_qure5);
            qurekaImage4.setImageResource(R.drawable.qureka1);
            qurekaImage5.setImageResource(R.drawable.qureka2);
            qurekaImage6.setImageResource(R.drawable.qureka3);

        } else {
            qurekaImage1.setImageResource(R.drawable.atmecoin1);
            qurekaImage2.setImageResource(R.drawable.atmecoin2);
            qurekaImage7.setImageResource(R.drawable.atmecoin3);
            qurekaImage8.setImageResource(R.drawable.atmecoin9);
            qurekaImage4.setImageResource(R.drawable.atmesqure1);
            qurekaImage5.setImageResource(R.drawable.atmesqure2);
            qurekaImage6.setImageResource(R.drawable.atmesqure3);
        }
        // The start button plays the push animation and opens NextActivity. This activity is not
        // finished, so Back from the next screen returns here.
        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.button_push));
                startActivity(new Intent(StartActivity.this, NextActivity.class));
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.button_push));
                // For example, if getPackageName returns com.dalribex.tipsapps.fourtips, the
                // shared text becomes the recommendation line, a blank line, and the Play Store
                // details URL ending in id=com.dalribex.tipsapps.fourtips.
                String applicationName = getResources().getString(R.string.app_name);
                String shareMessage = "\nLet me recommend you this application\n\n";
                try {
                    Intent share = new Intent(android.content.Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_SUBJECT, applicationName);
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                    share.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // The chooser lets the user pick any app that accepts plain-text ACTION_SEND.
                    // The subject is the app name from resources.
                    startActivity(Intent.createChooser(share, "choose one"));
                } catch (Exception e) {
                }
            }
        });

        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.button_push));
                String pckgeName = getPackageName();
                try {
                    // The market: scheme is tried first. If no installed app handles it,
                    // ActivityNotFoundException sends the same package id to the web store URL
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pckgeName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pckgeName)));
                }
            }
        });
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.button_push));
                // The privacy button opens PrivacyPolicyActivity on top of this screen, after the
                // same push animation.
                startActivity(new Intent(StartActivity.this, PrivacyPolicyActivity.class));
            }
        });
        // The promo images open their links straight away, without the AdHelper.showAdThen step
        // used by the card and the bottom bar. Images 1, 2, 7, 4 and 5 read "qurekalink", while 8
        // and 6 read "qurekalink1".
        qurekaImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.button_push));
                // Each tap builds a fresh intent with the same Custom Tabs extras and Chrome
                // package as the card's handler. Only the preference key differs between the
                // images.
                Intent builder = new Intent(Intent.ACTION_VIEW);
                CustomTabsSessionHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, builder);
                builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResolver.getColor(StartActivity.this, R.color.colorPrimary));
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                builder.setPackage("com.android.chrome");
                CustomTabLauncher.applyLinkFromPreferences(Guide_AppClass.preferences, "qurekalink", "", builder);
                CustomTabLauncher.startWithFallback(StartActivity.this, builder);
            }
        });

        qurekaImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.button_push));
                Intent builder = new Intent(Intent.ACTION_VIEW);
                CustomTabsSessionHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, builder);
                builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResolver.getColor(StartActivity.this, R.color.colorPrimary));
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                builder.setPackage("com.android.chrome");
                CustomTabLauncher.applyLinkFromPreferences(Guide_AppClass.preferences, "qurekalink", "", builder);
                CustomTabLauncher.startWithFallback(StartActivity.this, builder);
            }
        });

        qurekaImage7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.button_push));
                Intent builder = new Intent(Intent.ACTION_VIEW);
                CustomTabsSessionHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, builder);
                builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResolver.getColor(StartActivity.this, R.color.colorPrimary));
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                builder.setPackage("com.android.chrome");
                CustomTabLauncher.applyLinkFromPreferences(Guide_AppClass.preferences, "qurekalink", "", builder);
                CustomTabLauncher.startWithFallback(StartActivity.this, builder);
            }
        });

        // qurekaImage8 reads "qurekalink1" rather than "qurekalink", so editing one key changes
        // only the views bound to it.
        qurekaImage8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.button_push));
                Intent builder = new Intent(Intent.ACTION_VIEW);
                CustomTabsSessionHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, builder);
                builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResolver.getColor(StartActivity.this, R.color.colorPrimary));
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                builder.setPackage("com.android.chrome");
                CustomTabLauncher.applyLinkFromPreferences(Guide_AppClass.preferences, "qurekalink1", "", builder);
                CustomTabLauncher.startWithFallback(StartActivity.this, builder);
            }
        });

        qurekaImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.button_push));
                Intent builder = new Intent(Intent.ACTION_VIEW);
                CustomTabsSessionHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, builder);
                builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResolver.getColor(StartActivity.this, R.color.colorPrimary));
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                builder.setPackage("com.android.chrome");
                CustomTabLauncher.applyLinkFromPreferences(Guide_AppClass.preferences, "qurekalink", "", builder);
                CustomTabLauncher.startWithFallback(StartActivity.this, builder);
            }
        });

        qurekaImage5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.button_push));
                Intent builder = new Intent(Intent.ACTION_VIEW);
                CustomTabsSessionHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, builder);
                builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResolver.getColor(StartActivity.this, R.color.colorPrimary));
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                builder.setPackage("com.android.chrome");
                CustomTabLauncher.applyLinkFromPreferences(Guide_AppClass.preferences, "qurekalink", "", builder);
                CustomTabLauncher.startWithFallback(StartActivity.this, builder);
            }
        });
        // qurekaImage6, like qurekaImage8 and the bottom bar, uses the "qurekalink1" key.
        qurekaImage6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.button_push));
                Intent builder = new Intent(Intent.ACTION_VIEW);
                CustomTabsSessionHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, builder);
                builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResolver.getColor(StartActivity.this, R.color.colorPrimary));
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                builder.setPackage("com.android.chrome");
                CustomTabLauncher.applyLinkFromPreferences(Guide_AppClass.preferences, "qurekalink1", "", builder);
                CustomTabLauncher.startWithFallback(StartActivity.this, builder);
            }
        });
    }

}
