/*
 * Stand-in for the Baidu map SDK's layer of marks (a map renderer): it draws nothing, keeps its
 * items and hands them back; a tap on a mark comes in through onTap(index).
 */
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay extends Overlay {
    private final ArrayList<OverlayItem> items = new ArrayList<>();

    public ItemizedOverlay(Drawable marker, MapView mapView) {
    }

    public void addItem(List items) {
        this.items.addAll(items);
    }

    public OverlayItem getItem(int index) {
        return items.get(index);
    }

    public int size() {
        return items.size();
    }

    protected boolean onTap(int index) {
        return false;
    }

    public boolean onTap(GeoPoint point, MapView mapView) {
        return false;
    }
}
