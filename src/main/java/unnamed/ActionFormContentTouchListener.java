/*
 * Hides the activity's menu bar whenever the content area is touched. It returns false so the
 * touch is not consumed and the content still handles it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ActionActivity;

final class ActionFormContentTouchListener implements View.OnTouchListener {

    private ActionView view;

    ActionFormContentTouchListener(ActionView view, ActionActivity activity) {
        this.view = view;
    }

    @Override
    public final boolean onTouch(View touched, MotionEvent event) {
        this.view.activity.menuBar.hide();
        return false;
    }
}
