/*
 * In normal mode, any touch on the grid hides the activity's menu bar. It returns false so the
 * grid still gets the event for scrolling and clicks.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListGridImgTxtActivity;

final class ImgTxtGridTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.view.activity.menuBar.hide();
        return false;
    }

    ImgTxtGridTouchListener(GridContentView view, CListGridImgTxtActivity activity) {
        this.view = view;
    }

    private GridContentView view;
}
