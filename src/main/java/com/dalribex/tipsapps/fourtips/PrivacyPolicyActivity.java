/*
 * Screen that only inflates activity_privacy_policy; the policy text comes from that layout, and
 * there is no logic here.
 */
package com.dalribex.tipsapps.fourtips;

import android.os.Bundle;

import base.BaseActivity;

/**
 * Shows the app's privacy policy.
 */
public class PrivacyPolicyActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
