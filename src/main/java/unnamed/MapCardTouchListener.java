/*
 * Hides the map card screen's menu bar when the card body is touched, and returns false so the
 * view still gets the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.MapCardActivity;

final class MapCardTouchListener implements View.OnTouchListener {

    private MapCardView owner;

    MapCardTouchListener(MapCardView owner, MapCardActivity activity) {
        this.owner = owner;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        this.owner.activity.menuBar.hide();
        return false;
    }
}
