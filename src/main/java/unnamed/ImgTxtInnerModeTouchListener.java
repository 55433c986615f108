/*
 * Inner-mode counterpart of the grid touch listener: any touch hides the static menu bar on
 * ContentActivityGroup. It returns false so the grid still handles the event. The constructor
 * keeps neither argument.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListGridImgTxtActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

final class ImgTxtInnerModeTouchListener implements View.OnTouchListener
{
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ContentActivityGroup.menuBar.hide();
        return false;
    }
    
    ImgTxtInnerModeTouchListener(GridContentView view, CListGridImgTxtActivity activity) {
    }
}
