/*
 * Runs on the UI thread after a ZID list page loads, merging that page into the item list
 * ZIDManage shares with the adapter and refreshing the list view. It drops a trailing see-more
 * row, appends the page's ZidInfo entries, adds a see-more row when more pages remain, then either
 * notifies the adapter already on the list or installs a new one.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.ZIDManage;

import java.util.Iterator;

final class AppendListRunnable implements Runnable
{
    private ZIDListLoader loader;

    AppendListRunnable(ZIDListLoader loader)
    {
        this.loader = loader;
    }

    public final void run()
    {

        // The old see-more row is removed first so that it stays last; otherwise each appended
        // page would leave one in the middle of the list.
        if ((ZIDManage.getItems(loader.manage).size() > 0) && ((ZIDManage.getItems(loader.manage).get(ZIDManage.getItems(loader.manage).size() - 1) instanceof ZidSeeMoreItem)))
            ZIDManage.getItems(loader.manage).remove(ZIDManage.getItems(loader.manage).size() - 1);

        if (loader.manage.contentPage.zidList.size() > 0)
        {
            Iterator iterator = loader.manage.contentPage.zidList.iterator();

            while (iterator.hasNext())
            {
                ZidInfo zidinfo = (ZidInfo)iterator.next();

                ZIDManage.getItems(loader.manage).add(zidinfo);
            }

            // Example: pageCount 3 with page 2 adds the row; on page 3 it is left out.
            if (loader.manage.contentPage.pageInfo.pageCount > loader.manage.page)
                ZIDManage.getItems(loader.manage).add(new ZidSeeMoreItem(loader.manage.getString(R.string.seemore)));
            // Pages after the first reuse the adapter already on the list; page 1 or lower builds
            // a new ZIDListAdapter over the same list.
            if (loader.manage.page > 1)
            {
                ZIDListAdapter adapter = (ZIDListAdapter)loader.manage.listView.getAdapter();
                adapter.items = ZIDManage.getItems(loader.manage);
                adapter.notifyDataSetChanged();
            }
            else
            {
                loader.manage.listView.setAdapter(new ZIDListAdapter(loader.manage, loader.manage, ZIDManage.getItems(loader.manage)));
            }
        }
    }
}
