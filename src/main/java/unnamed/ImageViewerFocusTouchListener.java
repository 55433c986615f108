/*
 * Any touch on the image view hides the menu bar. A press or release also gives the view focus if
 * it lacks it, and returning false leaves the touch for the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ImageViewerActivity;

public final class ImageViewerFocusTouchListener implements View.OnTouchListener {

    private ImageViewerActivity activity;

    public ImageViewerFocusTouchListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        this.activity.menuBar.hide();
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                if(!view.hasFocus()) {
                    view.requestFocus();
                }
        }

        return false;
    }
}
