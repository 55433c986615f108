/*
 * Click handler for the see-more row: it swaps the row's title and summary for a loading
 * indicator, advances the page counter on the ZIDManage context and starts a background load.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.ZIDManage;

final class LoadMoreItemListener implements View.OnClickListener
{
    private ZIDListAdapter adapter;

    LoadMoreItemListener(ZIDListAdapter adapter)
    {
        this.adapter = adapter;
    }

    public final void onClick(View view)
    {
        view.findViewById(R.id.title).setVisibility(View.GONE);
        view.findViewById(R.id.summary).setVisibility(View.GONE);
        view.findViewById(R.id.loading).setVisibility(View.VISIBLE);

        ((ZIDManage)adapter.context).page = (1 + ((ZIDManage)adapter.context).page);
        // The page number is raised before the thread starts, so the load task sees the next page.
        new Thread(ZIDManage.createLoadTask((ZIDManage)adapter.context)).start();
    }
}
