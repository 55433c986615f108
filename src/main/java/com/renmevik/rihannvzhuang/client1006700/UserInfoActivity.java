package com.renmevik.rihannvzhuang.client1006700;

import android.os.Bundle;

import unnamed.UserInfoLayout;

/** The current user; log out, or log in or register when no one is logged in. */
public class UserInfoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainview.removeAllViews();
        // The user panel replaces whatever the base layout put in mainview.
        mainview.addView(new UserInfoLayout(this, this));
    }
}
