/*
 * Posted to the UI thread when a full-list load reports failure. It shows the load result through
 * the activity. It then replaces the list with a single row holding the message, binding the map
 * key "text" to R.id.loadingtext.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;
import java.util.HashMap;

final class ResultMessageTask implements Runnable {
    private LoadResult result;
    private String message;
    private CListFullLoadTask task;

    ResultMessageTask(CListFullLoadTask task, LoadResult result, String message) {
        this.task = task;
        this.result = result;
        this.message = message;
    }

    @Override
    public final void run() {
        task.activity.showLoadResult(task.activity, result);

        ArrayList data = new ArrayList();
        HashMap item1 = new HashMap();
        item1.put("text", message);

        data.add(item1);
        // From here on, the list view holds this MapListAdapter, not a list adapter.
        MapListAdapter adapter = new MapListAdapter(task.activity, data, R.layout.listresultitem, new String[]{"text"}, new int[]{R.id.loadingtext});
        task.activity.listView.setAdapter(adapter);
    }
}
