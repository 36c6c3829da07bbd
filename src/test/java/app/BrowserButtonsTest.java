/*
 * Checks under Robolectric that the back, forward, reload and close listeners act on the WebView
 * of a MoPubBrowser built with a destination URL, counting the calls through the WebView's shadow.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.mopub.common.MoPubBrowser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.util.BackButtonListener;
import app.util.CloseButtonListener;
import app.util.ForwardButtonListener;
import app.util.ReloadButtonListener;

@RunWith(RobolectricTestRunner.class)
public class BrowserButtonsTest {

    @Test
    public void buttonsActOnTheBrowsersWebView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoPubBrowser.class)
                .putExtra(MoPubBrowser.DESTINATION_URL_KEY, "https://a.example/");
        MoPubBrowser browser = Robolectric.buildActivity(MoPubBrowser.class, intent).setup().get();
        WebView webView = browser.getWebView();
        ShadowWebView shadow = shadowOf(webView);

        // The listeners get null as the view, so they must not read it.
        new BackButtonListener(browser).onClick(null);
        new ForwardButtonListener(browser).onClick(null);
        // With an empty history both counts stay 0, so neither call reaches the WebView.
        assertEquals(0, shadow.getGoBackInvocations());
        assertEquals(0, shadow.getGoForwardInvocations());

        // Two history entries leave the second one current, so one back step and then one forward
        // step are both possible.
        shadow.pushEntryToHistory("https://a.example/");
        shadow.pushEntryToHistory("https://b.example/");
        new BackButtonListener(browser).onClick(null);
        assertEquals(1, shadow.getGoBackInvocations());
        new ForwardButtonListener(browser).onClick(null);
        assertEquals(1, shadow.getGoForwardInvocations());

        new ReloadButtonListener(browser).onClick(null);
        assertEquals(1, shadow.getReloadInvocations());
        // Close must finish the browser activity itself, not just leave its page.
        new CloseButtonListener(browser).onClick(null);
        assertTrue(browser.isFinishing());
    }
}
