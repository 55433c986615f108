/*
 * Hides the full-list menu bar whenever the title bar is touched. Returning false leaves the touch
 * unconsumed, so the view's normal touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;

final class CListFullTitleBarTouchListener implements View.OnTouchListener {
    private CListFullLayout layout;

    CListFullTitleBarTouchListener(CListFullLayout layout, CListFullActivity activity) {
        this.layout = layout;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        layout.activity.menuBar.hide();
        return false;
    }
}
