package app.util;

import android.view.View;

import com.mopub.common.MoPubBrowser;

public class ForwardButtonListener implements View.OnClickListener {
    public final MoPubBrowser browser;

    public ForwardButtonListener(MoPubBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(View v) {
        // Goes forward only when the web view reports a page ahead; otherwise the tap does nothing.
        if (this.browser.getWebView().canGoForward()) {
            this.browser.getWebView().goForward();
        }
    }
}
