package com.renmevik.rihannvzhuang.client1006700;

import android.app.Activity;

/** Registered so that its callers compile; its screen issue fills it in. */
public class ActionActivity extends Activity {
}
