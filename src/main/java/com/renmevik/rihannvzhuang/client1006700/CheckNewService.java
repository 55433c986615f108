package com.renmevik.rihannvzhuang.client1006700;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Registered so that its callers compile; the background check issue fills it in. */
public class CheckNewService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
