/*
 * Reloads the browser's current page on every tap, without the history check the back and forward
 * listeners make.
 */
package app.util;

import android.view.View;

import com.mopub.common.MoPubBrowser;

public class ReloadButtonListener implements View.OnClickListener {
    public final MoPubBrowser browser;

    public ReloadButtonListener(MoPubBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(View v) {
        this.browser.getWebView().reload();
    }
}
