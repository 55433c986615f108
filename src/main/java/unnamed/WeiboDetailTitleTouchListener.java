/*
 * Touch handler on the detail title bar that hides the activity's menu bar; it returns false, so
 * the title bar's own touch handling still runs afterwards.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.WeiboDetailPageActivity;

final class WeiboDetailTitleTouchListener implements View.OnTouchListener
{
    private WeiboDetailView detailView;

    WeiboDetailTitleTouchListener(WeiboDetailView detailView, WeiboDetailPageActivity detailPageAct)
    {
        this.detailView = detailView;
    }

    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
    {
        detailView.activity.menuBar.hide();
        return false;
    }
}
