/* Stand-in for the Baidu map SDK's listener of the map manager's network and key checks. */
package com.baidu.mapapi;

public interface MKGeneralListener {
    void onGetNetworkState(int error);

    void onGetPermissionState(int error);
}
