/*
 * Hides ContentActivityGroup's shared menu bar whenever the inner-mode list is touched. Returning
 * false lets the list still scroll and handle clicks.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

final class InnerModeTouchListener implements View.OnTouchListener {
    InnerModeTouchListener(CListFullLayout layout, CListFullActivity activity) {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ContentActivityGroup.menuBar.hide();
        return false;
    }
}
