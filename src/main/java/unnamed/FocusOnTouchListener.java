/*
 * Gives a view focus when it is pressed or released, without consuming the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.main;

public final class FocusOnTouchListener implements View.OnTouchListener {
    public FocusOnTouchListener(final main mainActivity) {
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        // Pressing or releasing the view gives it focus
        switch (event.getAction()) {
            // 0 and 1 are MotionEvent.ACTION_DOWN and ACTION_UP; moves and every other action are
            // ignored.
            case 0:
            case 1: {
                if (!v.hasFocus()) {
                    v.requestFocus();
                    break;
                }
                break;
            }
        }
        // Returning false leaves the touch to the view's own handling, so clicks still go through.
        return false;
    }
}
