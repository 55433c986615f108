/*
 * Used in inner mode, where the screen sits inside ContentActivityGroup. A content touch hides the
 * group's shared static menu bar instead of the activity's own, and returns false.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ActionActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

final class ActionFormGroupTouchListener implements View.OnTouchListener {

    ActionFormGroupTouchListener(ActionView actionView, ActionActivity activity) {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ContentActivityGroup.menuBar.hide();
        return false;
    }
}
