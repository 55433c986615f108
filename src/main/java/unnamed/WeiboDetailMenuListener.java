/*
 * Menu button handler for the Weibo detail view; each click toggles the owning activity's menu bar
 * between shown and hidden.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.WeiboDetailPageActivity;

final class WeiboDetailMenuListener implements View.OnClickListener
{
    private WeiboDetailView detailView;

    WeiboDetailMenuListener(WeiboDetailView detailView, WeiboDetailPageActivity detailPageAct)
    {
        this.detailView = detailView;
    }

    public final void onClick(View paramView)
    {
        detailView.activity.menuBar.toggle();
    }
}
