/*
 * Sets up the detail screen. As soon as it is created it launches a Chrome custom-tab intent, then
 * binds views and, based on the "isNative" preference, either loads native and banner ads through
 * AdHelper or shows promo artwork picked by "qureka_type". Each of ten promo surfaces builds its
 * own ACTION_VIEW intent when tapped. The card and the bottom bar first run AdHelper.showAdThen
 * and launch only from its callback, while the eight images launch at once. Back presses also go
 * through an AdHelper callback before the activity finishes.
 */
package com.dalribex.tipsapps.fourtips;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dalribex.tipsapps.fourtips.adutils.Guide_AppClass;
import com.facebook.ads.NativeAdLayout;
import com.mopub.mobileads.MoPubView;

import customtabs.CustomTabsSessionHelper;

import base.BaseActivity;

import links.CustomTabLauncher;

import resources.ColorResolver;

import ads.AdHelper;

/**
 * Shows the text passed in the "Des" extra, with ad slots or promo artwork chosen by the
 * "isNative" preference; every promo tap opens a preference link in Chrome, or without it in
 * another browser.
 */
public class DetailActivity extends BaseActivity {

    /**
     * These fields are assigned only in onCreate, and the click listeners registered there read
     * them.
     */
    public ImageView qurekaImage1,qurekaImage2,qurekaImage3,qurekaImage4,qurekaImage5,qurekaImage6,qurekaImage7,qurekaImage8,bottomBarImage;
    public ImageView posterImage;
    public LinearLayout adsLayout, nativeAdFullLayout, adsFullLayout,bannerNativeAdLayout,bannerAdsLayout,bannerAdLayout;
    public NativeAdLayout fbAdLayout;
    public CardView nativeCard;
    /**
     * Holds the "Des" extra, which is null when the launching intent does not carry it.
     */
    public String description;
    public MoPubView mopubAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout already being set; without it the
        // lookups would return null.
        setContentView(R.layout.activity_detail);

        // The launch comes before any view is configured, so every run of onCreate, including a
        // recreation of the activity, opens the link again.
        Intent backgroundQurekaIntent = new Intent(Intent.ACTION_VIEW);
        Bundle builder = new Bundle();
        // In the Custom Tabs protocol, the presence of the session extra, even with a null binder,
        // marks a VIEW intent as a custom-tab request.
        builder.putBinder("android.support.customtabs.extra.SESSION", null);
        backgroundQurekaIntent.putExtras(builder);
        // The toolbar color is resolved from colorPrimary each time, so every intent built here
        // and in the listeners gets the app's primary color.
        backgroundQurekaIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResolver.getColor(this, R.color.colorPrimary));
        backgroundQurekaIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // Pinned to Chrome: with no Chrome installed, the pin is dropped and the link opens in
        // another browser.
        backgroundQurekaIntent.setPackage("com.android.chrome");
        // The intent is passed along with the "qurekalink" key and an empty default before
        // startWithFallback, so whatever that call puts on the intent is in place before the
        // launch.
        CustomTabLauncher.applyLinkFromPreferences(Guide_AppClass.preferences, "qurekalink", "", backgroundQurekaIntent);
        CustomTabLauncher.startWithFallback(this, backgroundQurekaIntent);

        qurekaImage1 = findViewById(R.id.start_qureka1);
        qurekaImage2 = findViewById(R.id.start_qureka2);
        qurekaImage3 = findViewById(R.id.start_qureka3);
        qurekaImage4 = findViewById(R.id.start_qureka4);
        qurekaImage5 = findViewById(R.id.start_qureka5);
        qurekaImage6 = findViewById(R.id.start_qureka6);
        qurekaImage7 = findViewById(R.id.start_qureka7);
        qurekaImage8 = findViewById(R.id.start_qureka8);
        posterImage = findViewById(R.id.img);

        // These are the native ad containers. Only adsFullLayout has its visibility switched,
        // while the other three are handed to AdHelper.loadNativeAd.
        adsLayout = findViewById(R.id.lnr_ads);
        nativeAdFullLayout = findViewById(R.id.ll_nativeadfullview);
        adsFullLayout = findViewById(R.id.ll_ads);
        fbAdLayout = findViewById(R.id.fb_fl_adplaceholder);

        // These are the banner containers. bannerAdLayout is the wrapper whose visibility is
        // switched, and the rest go to AdHelper.loadBannerAd.
        bannerAdsLayout = findViewById(R.id.lnr_adsBanner);
        bannerNativeAdLayout = findViewById(R.id.ll_nativeadfullviewBanner);
        bannerAdLayout = findViewById(R.id.ll_adsBanner);
        mopubAdView = findViewById(R.id.mopubAdview);

        nativeCard = findViewById(R.id.cardNative);
        bottomBarImage = findViewById(R.id.imgBottombar);

        // The comparison ignores case, so "TRUE" also takes this branch. A missing key yields "",
        // which matches neither "True" nor "False", so neither branch runs and every view keeps
        // the visibility set in the layout.
        if(Guide_AppClass.preferences.getString("isNative","").equalsIgnoreCase("True")){
            // Views marked GONE receive no clicks, so the card and bottom bar listeners attached
            // later stay inert in this branch.
            nativeCard.setVisibility(View.GONE);
            bottomBarImage.setVisibility(View.GONE);
            // The native and banner slots both depend on the same AdHelper.adsEnabled flag; when
            // it is false, both wrappers are hidden and no ad is requested.
            if (AdHelper.adsEnabled){
                adsFullLayout.setVisibility(View.VISIBLE);
                AdHelper.loadNativeAd(this,  nativeAdFullLayout,adsLayout, fbAdLayout, 0);
            }else {
                adsFullLayout.setVisibility(View.GONE);
            }

            if (AdHelper.adsEnabled){
                bannerAdLayout.setVisibility(View.VISIBLE);
                AdHelper.loadBannerAd(this, bannerNativeAdLayout,bannerAdsLayout, mopubAdView);
            }else {
                bannerAdLayout.setVisibility(View.GONE);
            }
        }else if(Guide_AppClass.preferences.getString("isNative","").equalsIgnoreCase("False")){
            // In this branch the promo surfaces are shown, both ad wrappers are hidden, and
            // AdHelper loads nothing.
            nativeCard.setVisibility(View.VISIBLE);
            bottomBarImage.setVisibility(View.VISIBLE);
            adsFullLayout.setVisibility(View.GONE);
            bannerAdLayout.setVisibility(View.GONE);

            // Only "qureka", ignoring case, selects the first art set. Any other value, including
            // a missing key, falls to the second set.
            if(Guide_AppClass.preferences.getString("qureka_type","").equalsIgnoreCase("qureka")){
                posterImage.setImageResource(R.drawable.qurekaposter3);
                bottomBarImage.setImageResource(R.drawable.ic_banner1);
            }else {
                posterImage.setImageResource(R.drawable.atme1);
                bottomBarImage.setImageResource(R.drawable.atmebanner1);
            }
        }
        // The listener is attached whatever isNative holds; it fires only while the card is
        // visible.
        nativeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The push animation plays on the tapped view before the ad flow starts.
                v.startAnimation(AnimationUtils.loadAnimation(DetailActivity.this, R.anim.button_push));
                // The launch waits for onDone, and the boolean result is never read, so the link
                // opens whatever the ad outcome, as long as AdHelper calls back.
                AdHelper.showAdThen(DetailActivity.this, new AdHelper.AdCallback() {
                    @Override
                    public void onDone(boolean result) {
                        // A fresh intent is built on each tap instead of reusing the one from
                        // startup. The card reads the "qurekalink1" key, unlike the startup
                        // launch.
                        Intent backgroundQurekaIntent = new Intent(Intent.ACTION_VIEW);
                        CustomTabsSessionHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, backgroundQurekaIntent);
                        backgroundQurekaIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResolver.getColor(DetailActivity.this, R.color.colorPrimary));
                        backgroundQurekaIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        backgroundQurekaIntent.setPackage("com.android.chrome");

                        CustomTabLauncher.applyLinkFromPreferences(Guide_AppClass.preferences, "qurekalink1", "", backgroundQurekaIntent);
                        CustomTabLauncher.startWithFallback(DetailActivity.this, backgroundQurekaIntent);
                    }
                });
            }
        });
        // The bottom bar repeats the card's ad-then-launch flow but reads "qurekalink", the same
        // key as the startup launch.
        bottomBarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(DetailActivity.this, R.anim.button_push));
                AdHelper.showAdThen(DetailActivity.this, new AdHelper.AdCallback() {
                    @Override
                    public void onDone(boolean result) {

                        Intent backgroundQurekaIntent = new Intent(Intent.ACTION_VIEW);
                        CustomTabsSessionHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, backgroundQurekaIntent);
                        backgroundQurekaIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResolver.getColor(DetailActivity.this, R.color.colorPrimary));
                        backgroundQurekaIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        backgroundQurekaIntent.setPackage("com.android.chrome");

                        CustomTabLauncher.applyLinkFromPreferences(Guide_AppClass.preferences, "qurekalink", "", backgroundQurekaIntent);
                        CustomTabLauncher.startWithFallback(DetailActivity.this, backgroundQurekaIntent);
                    }
                });
            }
        });

        // The text is set after all listeners are wired, and a missing extra reaches setText as
        // null.
        description = getIntent().getStringExtra("Des");
        TextView textView = findViewById(R.id.textview);
        textView.setText(description);


        // This applies the same "qureka_type" rule as the poster choice, but runs regardless of
        // isNative. Images 6 to 8 reuse the drawables of images 3 to 5.
        if(Guide_AppClass.preferences.getString("qureka_type","").equalsIgnoreCase("qureka")){
            qurekaImage1.setImageResource(R.drawable.ic_qure8);
            qurekaImage2.setImageResource(R.drawable.ic_qure9);
            qurekaImage3.setImageResource(R.drawable.qureka5);
            qurekaImage4.setImageResource(R.drawable.qureka6);
            qurekaImage5.setImageResource(R.drawable.qureka7);
            qurekaImage6.setImageResource(R.drawable.qureka5);
            qurekaImage7.setImageResource(R.drawable.qureka6);
            qurekaImage8.setImageResource(R.drawable.qureka7);
        }else {
            qurekaImage1.setImageResource(R.drawable.atmecoin1);
            qurekaImage2.setImageResource(R.drawable.atmecoin2);
            qurekaImage3.setImageResource(R.drawable.atmesqure1);
            qurekaImage4.setImageResource(R.drawable.atmesqure2);
            qurekaImage5.setImageResource(R.drawable.atmesqure3);
            qurekaImage6.setImageResource(R.drawable.atmesqure1);
            qurekaImage7.setImageResource(R.drawable.atmesqure2);
            qurekaImage8.setImageResource(R.drawable.atmesqure3);
        }

        // Unlike the card and bottom bar, the eight images open their link at once with no ad
        // callback. Images 1, 4 and 7 read "qurekalink1", and the other five read "qurekalink".
        qurekaImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(AnimationUtils.loadAnimation(DetailActivity.this, R.anim.button_push));

                Intent backgroundQurekaIntent = new Intent(Intent.ACTION_VIEW);
                CustomTabsSessionHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, backgroundQurekaIntent);
                backgroundQurekaIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResolver.getColor(DetailActivity.this, R.color.colorPrimary));
                backgroundQurekaIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                backgroundQurekaIntent.setPackage("com.android.chrome");

                CustomTabLauncher.applyLinkFromPreferences(Guide_AppClass.preferences, "qurekalink1", "", backgroundQurekaIntent);
                CustomTabLauncher.startWithFallback(DetailActivity.this, backgroundQurekaIntent);



            }
        });

        // Image 2 shares its key with images 3, 5, 6 and 8, the bottom bar and the startup launch,
        // so changing that one preference redirects all of them.
        qurekaImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(DetailActivity.this, R.anim.button_push));
                Intent backgroundQurekaIntent = new Intent(Intent.ACTION_VIEW);
                CustomTabsSessionHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, backgroundQurekaIntent);
                backgroundQurekaIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResolver.getColor(DetailActivity.this, R.color.colorPrimary));
                backgroundQurekaIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                backgroundQurekaIntent.setPackage("com.android.chrome");

                CustomTabLauncher.applyLinkFromPreferences(Guide_AppClass.preferences, "qurekalink", "", backgroundQurekaIntent);
                CustomTabLauncher.startWithFallback(DetailActivity.this, backgroundQurekaIntent);
            }
        });

        // Image 3 uses the same key and flow as image 2. Only its artwork differs.
        qurekaImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(DetailActivity.this, R.anim.button_push));
                Intent backgroundQurekaIntent = new Intent(Intent.ACTION_VIEW);
                CustomTabsSessionHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, backgroundQurekaIntent);
                backgroundQurekaIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResolver.getColor(DetailActivity.this, R.color.colorPrimary));
                backgroundQurekaIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                backgroundQurekaIntent.setPackage("com.android.chrome");

                CustomTabLauncher.applyLinkFromPreferences(Guide_AppClass.preferences, "qurekalink", "", backgroundQurekaIntent);
                CustomTabLauncher.startWithFallback(DetailActivity.this, backgroundQurekaIntent);

            }
        });

        // Image 4 goes with images 1 and 7 and the card on the "qurekalink1" key.
        qurekaImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(DetailActivity.this, R.anim.button_push));
                Intent backgroundQurekaIntent = new Intent(Intent.ACTION_VIEW);
                CustomTabsSessionHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, backgroundQurekaIntent);
                backgroundQurekaIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResolver.getColor(DetailActivity.this, R.color.colorPrimary));
                backgroundQurekaIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                backgroundQurekaIntent.setPackage("com.android.chrome");

                CustomTabLauncher.applyLinkFromPreferences(Guide_AppClass.preferences, "qurekalink1", "", backgroundQurekaIntent);
                CustomTabLauncher.startWithFallback(DetailActivity.this, backgroundQurekaIntent);
            }
        });

        // Image 5 follows the image 2 flow on the "qurekalink" key.
        qurekaImage5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(DetailActivity.this, R.anim.button_push));
                Intent backgroundQurekaIntent = new Intent(Intent.ACTION_VIEW);
                CustomTabsSessionHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, backgroundQurekaIntent);
                backgroundQurekaIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResolver.getColor(DetailActivity.this, R.color.colorPrimary));
                backgroundQurekaIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                backgroundQurekaIntent.setPackage("com.android.chrome");

                CustomTabLauncher.applyLinkFromPreferences(Guide_AppClass.preferences, "qurekalink", "", backgroundQurekaIntent);
                CustomTabLauncher.startWithFallback(DetailActivity.this, backgroundQurekaIntent);
            }
        });

        // Image 6 shows the same drawable as image 3 and opens the same link.
        qurekaImage6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(DetailActivity.this, R.anim.button_push));
                Intent backgroundQurekaIntent = new Intent(Intent.ACTION_VIEW);
                CustomTabsSessionHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, backgroundQurekaIntent);
                backgroundQurekaIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResolver.getColor(DetailActivity.this, R.color.colorPrimary));
                backgroundQurekaIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                backgroundQurekaIntent.setPackage("com.android.chrome");

                CustomTabLauncher.applyLinkFromPreferences(Guide_AppClass.preferences, "qurekalink", "", backgroundQurekaIntent);
                CustomTabLauncher.startWithFallback(DetailActivity.this, backgroundQurekaIntent);
            }
        });

        // Image 7 shows the same drawable as image 4 and, like it, reads "qurekalink1".
        qurekaImage7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(AnimationUtils.loadAnimation(DetailActivity.this, R.anim.button_push));
                Intent backgroundQurekaIntent = new Intent(Intent.ACTION_VIEW);
                CustomTabsSessionHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, backgroundQurekaIntent);
                backgroundQurekaIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResolver.getColor(DetailActivity.this, R.color.colorPrimary));
                backgroundQurekaIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                backgroundQurekaIntent.setPackage("com.android.chrome");

                CustomTabLauncher.applyLinkFromPreferences(Guide_AppClass.preferences, "qurekalink1", "", backgroundQurekaIntent);
                CustomTabLauncher.startWithFallback(DetailActivity.this, backgroundQurekaIntent);
            }
        });

        // Image 8 shows the same drawable as image 5 and, like it, reads "qurekalink".
        qurekaImage8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(AnimationUtils.loadAnimation(DetailActivity.this, R.anim.button_push));
                Intent backgroundQurekaIntent = new Intent(Intent.ACTION_VIEW);
                CustomTabsSessionHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, backgroundQurekaIntent);
                backgroundQurekaIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ColorResolver.getColor(DetailActivity.this, R.color.colorPrimary));
                backgroundQurekaIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                backgroundQurekaIntent.setPackage("com.android.chrome");

                CustomTabLauncher.applyLinkFromPreferences(Guide_AppClass.preferences, "qurekalink", "", backgroundQurekaIntent);
                CustomTabLauncher.startWithFallback(DetailActivity.this, backgroundQurekaIntent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so a back press alone never closes the screen;
        // closing depends entirely on the AdHelper callback.
        AdHelper.showBackAdThen(this, new AdHelper.AdCallback() {
            @Override
            public void onDone(boolean result) {
                // finish runs only inside onDone, so the activity stays open until AdHelper calls
                // back, whatever result it passes.
                finish();
            }
        });
    }
}
