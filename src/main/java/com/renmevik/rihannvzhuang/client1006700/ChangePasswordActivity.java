package com.renmevik.rihannvzhuang.client1006700;

import android.os.Bundle;
import android.os.Handler;

import unnamed.ChangePasswordLayout;

/** Change the password (/passport/UserPswEdit). */
public class ChangePasswordActivity extends BaseActivity {
    /**
     * The handler is created with the activity on the main thread, so the answers posted to it run
     * where views can be touched.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainview.removeAllViews();
        mainview.addView(new ChangePasswordLayout(this, this));
    }

    /** The handler on which the screen's background request posts its answer. */
    public static Handler getHandler(ChangePasswordActivity activity) {
        return activity.handler;
    }
}
