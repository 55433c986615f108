/*
 * Opens a catalog section as a fresh first page. It closes the menu, resets page to 1 and writes
 * the section's param into the activity's shared actionItem. It then marks a refresh, shows
 * loading and starts the load thread. The param is set before the thread starts because the load
 * task sends actionItem.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;

final class FirstPageLoadClickListener implements View.OnClickListener {
    private CListFullAdapter adapter;
    private CatalogSection section;

    FirstPageLoadClickListener(CListFullAdapter adapter, CatalogSection section) {
        this.adapter = adapter;
        this.section = section;
    }

    @Override
    public final void onClick(View v) {
        CListFullActivity.closeMenu(adapter.activity);
        adapter.activity.page = 1;
        adapter.activity.actionItem.param = section.param;

        CListFullActivity.setRefresh(adapter.activity, true);
        CListFullActivity.showLoading(adapter.activity);
        new Thread(CListFullActivity.createLoadTask(adapter.activity)).start();
    }
}
