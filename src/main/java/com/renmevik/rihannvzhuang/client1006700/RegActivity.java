package com.renmevik.rihannvzhuang.client1006700;

import android.os.Bundle;

import unnamed.RegisterLayout;

/** Register a new user at /passport/UserReg; success logs in and returns. */
public class RegActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainview.removeAllViews();
        // The register form replaces whatever the base layout put in mainview.
        mainview.addView(new RegisterLayout(this, this));
    }
}
