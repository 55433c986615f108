package com.renmevik.rihannvzhuang.client1006700;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Registered so that its callers compile; the background check issue fills it in. */
public class CheckAlarmReceiver extends BroadcastReceiver {
    /** New items found since a list screen was last built; the list screens reset it. */
    public static int totalNewCount;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
