/*
 * Drives StartActivity under Robolectric: each test writes preference pairs, builds the screen,
 * clicks its rows, tiles and dialog buttons, and reads back the intents the application recorded
 * as started. The preferences and the static AdHelper flag are shared state, so values written
 * earlier in a test remain for later starts in that test.
 */
package com.dalribex.tipsapps.fourtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalribex.tipsapps.fourtips.adutils.Guide_AppClass;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ads.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * The web store page for this package; the share text and the rate fallback both use it.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.dalribex.tipsapps.fourtips";

    /**
     * Takes key and value pairs and commits them before building, so onCreate sees them; an odd
     * count throws ArrayIndexOutOfBoundsException, and because keys are only added, earlier values
     * remain.
     */
    static StartActivity start(String... preferences) {
        for (int i = 0; i < preferences.length; i += 2) {
            Guide_AppClass.preferences.edit().putString(preferences[i], preferences[i + 1]).commit();
        }
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    static int imageOf(View activity, int id) {
        // Returns the drawable resource id the ImageView's image was created from, read through
        // Robolectric's shadow.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    static Intent next() {
        // Takes the next recorded started intent and removes it, so each call consumes one; it
        // returns null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Asserts a custom tab intent: VIEW action, Chrome pinned, the link as data, the session key
     * present, and the toolbar color extra equal to 0xFF3F51B5 (it reads 0 when absent).
     */
    static void assertTab(Intent intent, String link) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.android.chrome", intent.getPackage());
        assertEquals(Uri.parse(link), intent.getData());
        assertTrue(intent.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        assertEquals(0xFF3F51B5, intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
    }

    /**
     * Registers a resolving activity for a VIEW of uri; under checkActivities(true) only
     * registered intents start, and the others throw ActivityNotFoundException.
     */
    static void addHandler(String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "Store";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    @Test
    public void startScreenShowsRowsAndTheImageSetOfQurekaType() {
        // Auto-init is switched off first, so the assertion below shows that starting the screen
        // turns it on.
        FirebaseMessaging.getInstance().setAutoInitEnabled(false);
        View qureka = start("qureka_type", "QUREKA").getWindow().getDecorView();
        assertEquals("Start", ((TextView) ((ViewGroup) qureka.findViewById(R.id.loutStart)).getChildAt(0)).getText());
        assertEquals(R.drawable.ic_qure1, imageOf(qureka, R.id.start_qureka1));
        assertEquals(R.drawable.qureka3, imageOf(qureka, R.id.start_qureka6));
        assertTrue(FirebaseMessaging.getInstance().isAutoInitEnabled());

        View other = start("qureka_type", "other").getWindow().getDecorView();
        assertEquals(R.drawable.atmecoin1, imageOf(other, R.id.start_qureka1));
        assertEquals(R.drawable.atmesqure3, imageOf(other, R.id.start_qureka6));
    }

    @Test
    public void isNativeChoosesBetweenAdSlotsAndCard() {
        // isNative true: the card and bottom bar hide, and both ad slots swap their loading row
        // for the full ad container, as AdHelper's load steps do.
        View ads = start("isNative", "true").getWindow().getDecorView();
        assertEquals(View.GONE, visibility(ads, R.id.cardNative));
        assertEquals(View.GONE, visibility(ads, R.id.imgBottombar));
        assertEquals(View.GONE, visibility(ads, R.id.lnr_ads));
        assertEquals(View.VISIBLE, visibility(ads, R.id.ll_nativeadfullview));
        assertEquals(View.GONE, visibility(ads, R.id.lnr_adsBanner));
        assertEquals(View.VISIBLE, visibility(ads, R.id.ll_nativeadfullviewBanner));

        // The flag is static, so it is reset in finally; otherwise a failed assertion would leave
        // ads off for later tests.
        AdHelper.adsEnabled = false;
        try {
            // With ads off, True in another letter case hides both ad slots entirely.
            View noAds = start("isNative", "True").getWindow().getDecorView();
            assertEquals(View.GONE, visibility(noAds, R.id.ll_ads));
            assertEquals(View.GONE, visibility(noAds, R.id.ll_adsBanner));
        } finally {
            AdHelper.adsEnabled = true;
        }

        // isNative False shows the card and bottom bar with the images for the qureka type and
        // hides both ad slots.
        View card = start("isNative", "False", "qureka_type", "qureka").getWindow().getDecorView();
        assertEquals(View.VISIBLE, visibility(card, R.id.cardNative));
        assertEquals(View.VISIBLE, visibility(card, R.id.imgBottombar));
        assertEquals(View.GONE, visibility(card, R.id.ll_ads));
        assertEquals(View.GONE, visibility(card, R.id.ll_adsBanner));
        assertEquals(R.drawable.qurekaposter1, imageOf(card, R.id.img));
        assertEquals(R.drawable.ic_banner2, imageOf(card, R.id.imgBottombar));

        // A value that is neither true nor false still shows the card, but it keeps the loading
        // row and leaves the full ad container hidden.
        View inflated = start("isNative", "maybe").getWindow().getDecorView();
        assertEquals(View.VISIBLE, visibility(inflated, R.id.cardNative));
        assertEquals(View.VISIBLE, visibility(inflated, R.id.lnr_ads));
        assertEquals(View.GONE, visibility(inflated, R.id.ll_nativeadfullview));
    }

    @Test
    public void startRowOpensTheTipsList() {
        start().findViewById(R.id.loutStart).performClick();
        assertEquals(NextActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void shareRowOffersTheStoreLink() {
        // The share row wraps a plain-text SEND in a chooser; the text must contain the store link
        // followed by a newline.
        start().findViewById(R.id.loutShare).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Four Tips", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE + "\n"));
    }

    @Test
    public void rateRowOpensTheStoreAppElseTheStorePage() {
        // Makes startActivity throw for intents with no registered handler, so the market attempt
        // fails until its handler is added.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        addHandler(STORE);
        StartActivity activity = start();
        activity.findViewById(R.id.loutRate).performClick();
        // Only the web page has a handler, so the market URI fails and the https fallback starts.
        assertEquals(Uri.parse(STORE), next().getData());

        // Once the market URI resolves, the store app is tried first and no fallback happens.
        addHandler("market://details?id=com.dalribex.tipsapps.fourtips");
        activity.findViewById(R.id.loutRate).performClick();
        assertEquals(Uri.parse("market://details?id=com.dalribex.tipsapps.fourtips"), next().getData());
    }

    @Test
    public void privacyRowShowsThePolicy() {
        start().findViewById(R.id.loutPrivacy).performClick();
        Intent intent = next();
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        // The content view's first child is a ViewGroup, and its first child is the TextView
        // showing R.string.privacy_policy.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(policy.getString(R.string.privacy_policy), ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    @Test
    public void promoTilesCardAndBarOpenTheirLinks() {
        // qurekalink backs tile 1 and the card, and qurekalink1 backs tile 8 and the bottom bar;
        // the clicks below check each in turn.
        StartActivity activity = start("isNative", "False", "qurekalink", "https://a.example/", "qurekalink1", "https://b.example/");
        activity.findViewById(R.id.start_qureka1).performClick();
        assertTab(next(), "https://a.example/");
        activity.findViewById(R.id.start_qureka8).performClick();
        assertTab(next(), "https://b.example/");
        activity.findViewById(R.id.cardNative).performClick();
        assertTab(next(), "https://a.example/");
        activity.findViewById(R.id.imgBottombar).performClick();
        assertTab(next(), "https://b.example/");
    }

    @Test
    public void withoutChromeTheLinksOpenInAnotherBrowser() {
        // Only the link has a handler, so the Chrome-pinned intent fails and the launcher retries
        // with no package.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        addHandler("https://a.example/");
        start("isNative", "False", "qurekalink", "https://a.example/").findViewById(R.id.start_qureka1).performClick();
        assertEquals(null, next().getPackage());
        // Setting up DetailActivity with no extras is expected to start a view of the same link.
        Robolectric.buildActivity(DetailActivity.class).setup();
        assertEquals(Uri.parse("https://a.example/"), next().getData());
    }

    @Test
    public void backShowsTheExitDialogAndItsButtonsAct() {
        StartActivity activity = start("isNative", "True", "qurekalink", "https://a.example/");
        // Each back press opens a new exit dialog, and getLatestDialog returns the newest one.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is not cancelable, so its own back press leaves it showing.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.findViewById(R.id.cardNative).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_nativeadfullview).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.cardNative).performClick();
        assertTab(next(), "https://a.example/");

        // Home dismisses the dialog and starts an intent in the HOME category.
        dialog.findViewById(R.id.home).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(next().hasCategory(Intent.CATEGORY_HOME));

        activity.onBackPressed();
        // No checkActivities here, so the market URI starts directly and needs no fallback.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Uri.parse("market://details?id=com.dalribex.tipsapps.fourtips"), next().getData());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.isFinishing());
    }
}
