package app.util;

import android.view.View;

import com.mopub.common.MoPubBrowser;

public class BackButtonListener implements View.OnClickListener {
    public final MoPubBrowser browser;

    public BackButtonListener(MoPubBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(View v) {
        // Goes back only when the web view reports history behind it; otherwise the tap does nothing.
        if (this.browser.getWebView().canGoBack()) {
            this.browser.getWebView().goBack();
        }
    }
}
