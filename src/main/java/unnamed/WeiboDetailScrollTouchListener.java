/*
 * Touch handler on the detail scroll view that hides the activity's menu bar; it returns false, so
 * the scroll view still handles the touch and scrolling keeps working.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.WeiboDetailPageActivity;

final class WeiboDetailScrollTouchListener implements View.OnTouchListener
{
    private WeiboDetailView detailView;

    WeiboDetailScrollTouchListener(WeiboDetailView detailView, WeiboDetailPageActivity detailPageAct)
    {
        this.detailView = detailView;
    }

    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
    {
        detailView.activity.menuBar.hide();
        return false;
    }
}
