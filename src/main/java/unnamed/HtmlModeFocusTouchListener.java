/*
 * Handles touches on the HTML page view. When the auto-hide setting is on, a touch swaps the
 * visible toolbar for the drag bar and its button, which is the reverse of the tap in
 * HtmlMenuHandleTouchListener.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.HtmlModeActivity;

public final class HtmlModeFocusTouchListener implements View.OnTouchListener {

    private HtmlModeActivity activity;

    public HtmlModeFocusTouchListener(HtmlModeActivity activity) {
        this.activity = activity;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        if(this.activity.settings.autoHideToolbar && HtmlModeActivity.getToolbar(this.activity).getVisibility() == View.VISIBLE) {
            HtmlModeActivity.getToolbar(this.activity).setVisibility(View.GONE);
            HtmlModeActivity.getDragBar(this.activity).setVisibility(View.VISIBLE);
            HtmlModeActivity.getDragButton(this.activity).setVisibility(View.VISIBLE);
        }

        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                // Focus is requested only when the view lacks it, on both press and release.
                // Returning false still lets the view handle the touch itself.
                if(!view.hasFocus()) {
                    view.requestFocus();
                }
        }

        return false;
    }
}
