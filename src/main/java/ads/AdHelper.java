/*
 * Static ad steps for the screens: each slot swaps its loading row for the ad container, and the
 * interstitial steps report false to their callback.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.mopub.mobileads.MoPubView;

/**
 * The screens' ad step. Each slot shows its ad view in place of its "Ad loading" row; no
 * interstitial can be had without the ad network, so the ad steps call back at once.
 */
public class AdHelper {
    /**
     * Static, so a value set here holds for every screen and every test until it is set back.
     */
    public static boolean adsEnabled = true;

    /**
     * Receives the outcome of an ad step; both steps in this class pass false.
     */
    public interface AdCallback {
        void onDone(boolean result);
    }

    public static void loadNativeAd(Activity activity, LinearLayout nativeAdFullLayout, LinearLayout adsLayout, NativeAdLayout nativeAdLayout, int index) {
        // The loading row hides before the container shows, so only one of the two is ever
        // visible.
        adsLayout.setVisibility(View.GONE);
        nativeAdFullLayout.setVisibility(View.VISIBLE);
    }

    public static void loadBannerAd(Activity activity, LinearLayout nativeAdFullLayout, LinearLayout adsLayout, MoPubView mopubAdView) {
        adsLayout.setVisibility(View.GONE);
        nativeAdFullLayout.setVisibility(View.VISIBLE);
        // Only the banner slot starts a request here; the native slot just swaps views.
        mopubAdView.loadAd();
    }

    public static void showAdThen(Activity activity, AdCallback callback) {
        callback.onDone(false);
    }

    public static void showBackAdThen(Activity activity, AdCallback callback) {
        callback.onDone(false);
    }
}
