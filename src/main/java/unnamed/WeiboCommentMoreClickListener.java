/*
 * Click handler for the comment list's load-more row: it shows the activity's progress dialog,
 * then runs the activity's refresh task on a new thread.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.WeiboDetailPageActivity;

final class WeiboCommentMoreClickListener implements View.OnClickListener
{
    private WeiboCommentAdapter adapter;

    WeiboCommentMoreClickListener(WeiboCommentAdapter adapter)
    {
        this.adapter = adapter;
    }

    public final void onClick(View paramView)
    {
        WeiboDetailPageActivity.getProgressDialog(adapter.activity).show();
        new Thread(WeiboDetailPageActivity.createRefreshTask(adapter.activity)).start();
    }
}
