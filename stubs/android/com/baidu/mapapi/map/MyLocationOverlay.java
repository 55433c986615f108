/* Stand-in for the Baidu map SDK's "where am I" layer (a map renderer): it draws nothing. */
package com.baidu.mapapi.map;

public class MyLocationOverlay extends Overlay {
    public MyLocationOverlay(MapView mapView) {
    }

    public void setData(LocationData data) {
    }

    public boolean enableCompass() {
        return true;
    }

    public void disableCompass() {
    }
}
