/*
 * Gives grid items touch feedback. The pressed background colour is set on finger down, and
 * listcolor1 is restored when the gesture ends, leaves the view or is cancelled. The constructor
 * argument is not kept.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.component.MyGridImageTextItem;

/**
 * 网格子项触摸事件监听器
 */
public final class GridItemTouchListener implements View.OnTouchListener {
    /**
     * 构造
     * @param item 网格子项View
     */
    public GridItemTouchListener(final MyGridImageTextItem item) {

    }

    /* (non-Javadoc)
     * @see android.view.View.OnTouchListener#onTouch(android.view.View,
     * android.view.MotionEvent)
     */
    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        // Handling CANCEL and OUTSIDE as well as UP clears the highlight even when the gesture
        // does not end with a normal lift. Move events leave the colour unchanged.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.setBackgroundColor(v.getResources().getColor(
                    R.color.listcolor_press));
        } else if ((event.getAction() == MotionEvent.ACTION_UP)
                || (event.getAction() == MotionEvent.ACTION_OUTSIDE)
                || (event.getAction() == MotionEvent.ACTION_CANCEL)) {
            v.setBackgroundColor(v.getResources().getColor(
                    R.color.listcolor1));
        }

        // Returning false leaves the event unconsumed, so the view still gets its normal click
        // handling.
        return false;
    }
}
