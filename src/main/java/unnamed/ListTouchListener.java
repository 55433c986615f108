/*
 * Hides the full-list menu bar whenever the list is touched in standalone mode. Returning false
 * lets the list still scroll and handle clicks.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;

final class ListTouchListener implements View.OnTouchListener {
    private CListFullLayout layout;

    ListTouchListener(CListFullLayout layout, CListFullActivity activity) {
        this.layout = layout;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        layout.activity.menuBar.hide();
        return false;
    }
}
