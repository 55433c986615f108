/*
 * Hides the list activity's menu bar whenever the list is touched. Returning false lets the list
 * still scroll and handle clicks.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;

final class CListListTouchListener implements View.OnTouchListener {
    private CListLayout layout;

    CListListTouchListener(CListLayout layout, CListActivity activity) {
        this.layout = layout;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        layout.activity.menuBar.hide();
        return false;
    }
}
