/*
 * Stand-in for the Baidu map SDK's map manager, which checks the map key with the maker's servers.
 * Nothing is checked here: init only keeps the listener, and no failure is ever reported.
 */
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
    public BMapManager(Context context) {
    }

    public boolean init(String key, MKGeneralListener listener) {
        return true;
    }
}
