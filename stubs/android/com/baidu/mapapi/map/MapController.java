/* Stand-in for the Baidu map SDK's map controller (a map renderer): it keeps the centre and zoom it is given. */
package com.baidu.mapapi.map;

import android.os.Message;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
    GeoPoint center;

    public void setCenter(GeoPoint point) {
        center = point;
    }

    public int setZoom(float level) {
        return (int) level;
    }

    public void enableClick(boolean enable) {
    }

    /** Moves at once (nothing is drawn to animate) and then sends the given message, if any. */
    public void animateTo(GeoPoint point, Message done) {
        center = point;
        if (done != null) {
            done.sendToTarget();
        }
    }
}
