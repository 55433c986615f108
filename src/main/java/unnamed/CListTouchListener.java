/*
 * Hides ContentActivityGroup's static menu bar whenever the list is touched. Returning false lets
 * the list still handle the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

final class CListTouchListener implements View.OnTouchListener {
    CListTouchListener(CListLayout layout, CListActivity activity) {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ContentActivityGroup.menuBar.hide();
        return false;
    }
}
