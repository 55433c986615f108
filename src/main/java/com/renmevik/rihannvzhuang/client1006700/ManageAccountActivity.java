package com.renmevik.rihannvzhuang.client1006700;

import android.os.Bundle;
import android.widget.ListView;

import unnamed.ManageAccountView;

/** Account management: a list that opens the user name, password, login and user info screens. */
public class ManageAccountActivity extends BaseActivity {
    /**
     * Not assigned in this class.
     */
    public ListView optionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainview.removeAllViews();
        mainview.addView(new ManageAccountView(this, this));
    }
}
