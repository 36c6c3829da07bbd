package app.util;

import android.view.View;

import com.mopub.common.MoPubBrowser;

public class CloseButtonListener implements View.OnClickListener {
    public final MoPubBrowser browser;

    public CloseButtonListener(MoPubBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(View v) {
        // Finishes the whole browser screen rather than acting on the web view like the other buttons.
        this.browser.finish();
    }
}
