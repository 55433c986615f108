/*
 * Back button handler for the Weibo detail view; a click finishes the activity that owns that
 * view.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.WeiboDetailPageActivity;

final class WeiboDetailBackListener implements View.OnClickListener
{
    private WeiboDetailView detailView;

    WeiboDetailBackListener(WeiboDetailView detailView, WeiboDetailPageActivity detailPageAct)
    {
        this.detailView = detailView;
    }

    public final void onClick(View paramView)
    {
        detailView.activity.finish();
    }
}
