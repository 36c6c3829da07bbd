// Stand-in for Facebook Audience Network's NativeAdLayout (an ad service; its SDK is not served):
// a plain FrameLayout, the slot that a native ad view goes into.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
