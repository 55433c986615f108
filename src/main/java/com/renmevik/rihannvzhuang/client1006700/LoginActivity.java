package com.renmevik.rihannvzhuang.client1006700;

import android.os.Bundle;
import android.os.Handler;

import unnamed.LoginLayout;

/** Log in: user name and password, checked by /passport/UserLogin; success saves the login and returns. */
public class LoginActivity extends BaseActivity {
    /**
     * Created while the activity is built on the main thread, so anything posted to it runs there.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainview.removeAllViews();
        mainview.addView(new LoginLayout(this, this));
    }

    /** The handler on which the screen's background request posts its answer. */
    public static Handler getHandler(LoginActivity activity) {
        return activity.handler;
    }
}
