/*
 * Shown when a load returns a failed status: replaces the list with a single row holding the
 * status message and fills the menu bar with the content page's actions. In inner mode the static
 * menu bar of ContentActivityGroup is used instead of ZIDManage's own.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;
import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.ZIDManage;

import java.util.ArrayList;
import java.util.HashMap;

final class LoadingTextRunnable implements Runnable
{
    private ZIDListLoader loader;
    private String text;

    LoadingTextRunnable(ZIDListLoader loader, String str)
    {
        this.loader = loader;
        this.text = str;
    }

    public final void run()
    {
        // One map per row; MapListAdapter binds its "text" key to the loadingtext view.
        ArrayList listItems = new ArrayList();

        HashMap map = new HashMap();
        map.put("text", this.text);
        listItems.add(map);

        MapListAdapter adapter = new MapListAdapter(loader.manage, listItems, R.layout.listloadingitem, new String[]{"text"} , new int[]{R.id.loadingtext});
        loader.manage.listView.setAdapter(adapter);

        if (!ZIDManage.isInnerMode(loader.manage))
        {
            loader.manage.menuBar.setlistAdapter(loader.manage, loader.manage.contentPage.actions);
        }
        else
        {
            ContentActivityGroup.menuBar.setlistAdapter(loader.manage, loader.manage.contentPage.actions);
        }
    }
}
