/*
 * Any touch on the title bar hides the activity's menu bar. It returns false so the title bar's
 * own handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListGridImgTxtActivity;

final class ImgTxtTitleBarTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.view.activity.menuBar.hide();
        return false;
    }

    ImgTxtTitleBarTouchListener(GridContentView view, CListGridImgTxtActivity activity2) {
        this.view = view;
    }

    private GridContentView view;
}
