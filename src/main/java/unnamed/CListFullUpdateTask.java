/*
 * Runs on the UI thread after CListFullLoadTask has stored a successful result. It merges that
 * page into the activity's contents or catalogs list and points the list view at the data. A
 * trailing see-more row marks that more pages exist. That row is dropped before each later page is
 * appended and added again while pages remain. Afterwards the menu bar gets the result's actions
 * plus refresh and home entries, the title is set, and loading is cleared.
 */
package unnamed;

import android.text.Html;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;
import com.renmevik.rihannvzhuang.client1006700.MyApplication;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;

final class CListFullUpdateTask implements Runnable {
    private CListFullLoadTask task;

    CListFullUpdateTask(CListFullLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {

        // A first page replaces earlier data, so both lists start empty. A later page keeps them
        // and only loses the trailing see-more placeholder, so new rows follow the last real row.
        if (CListFullActivity.isFirstPage(task.activity)) {
            CListFullActivity.getContents(task.activity).clear();
            CListFullActivity.getCatalogs(task.activity).clear();
        } else {
            // Remove loading contents
            if (CListFullActivity.getContents(task.activity).size() > 0 &&
                    CListFullActivity.getContents(task.activity).get(CListFullActivity.getContents(task.activity).size() - 1)
                            instanceof SeeMoreContentItem) {
                CListFullActivity.getContents(task.activity).remove(CListFullActivity.getContents(task.activity).size() - 1);
            }

            if (CListFullActivity.getCatalogs(task.activity).size() > 0 &&
                    CListFullActivity.getCatalogs(task.activity).get(CListFullActivity.getCatalogs(task.activity).size() - 1)
                            instanceof SeeMoreCatalogItem) {
                CListFullActivity.getCatalogs(task.activity).remove(CListFullActivity.getCatalogs(task.activity).size() - 1);
            }

        }

        // Content items take priority, and catalogs are used only when the page has no items. When
        // both are empty, neither the lists nor the adapter change.
        if (task.activity.result.items.size() > 0) {
            // Contents found
            for (ContentItem item : (ArrayList<ContentItem>) task.activity.result.items) {
                CListFullActivity.getContents(task.activity).add(item);
            }
            // The placeholder is added only while pages remain. With pageCount 3 it follows pages
            // 1 and 2 but not page 3.
            if (task.activity.result.pageInfo.pageCount > task.activity.page) {
                CListFullActivity.getContents(task.activity).add(new SeeMoreContentItem(task.activity.getString(R.string.seemore)));
            }
            // Later pages reuse the installed adapter and swap in the grown list. If that adapter
            // is of another type, the cast throws and the list view stays as it was. Page 1 gets a
            // new adapter.
            if (task.activity.page > 1) {
                try {
                    CListFullContentAdapter adapter = (CListFullContentAdapter) task.activity.listView.getAdapter();
                    adapter.items = CListFullActivity.getContents(task.activity);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            } else {
                task.activity.listView.setAdapter(new CListFullContentAdapter(task.activity, task.activity));
            }
        } else if (task.activity.result.catalogs.size() > 0) {
            //Catalogs found
            for (CatalogSection section : (ArrayList<CatalogSection>) task.activity.result.catalogs) {
                CListFullActivity.getCatalogs(task.activity).add(section);
            }
            if (task.activity.result.pageInfo.pageCount > task.activity.page) {
                CListFullActivity.getCatalogs(task.activity).add(new SeeMoreCatalogItem(task.activity.getString(R.string.seemore)));
            }
            if (task.activity.page > 1) {
                try {
                    CListFullAdapter adapter = (CListFullAdapter) task.activity.listView.getAdapter();
                    adapter.items = CListFullActivity.getCatalogs(task.activity);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            } else {
                task.activity.listView.setAdapter(new CListFullAdapter(task.activity, task.activity));
            }
        }

        // Add Refresh button
        ActionItem refreshItem = new ActionItem();
        // MenuBarAdapter draws type 102 as the refresh entry and type 100 as home. Home is
        // inserted at index 0 so it heads the menu.
        refreshItem.type = 102;
        task.activity.result.status.actions.add(refreshItem);
        if (!MyApplication.hideHomeButton) {
            // Add backhome button
            ActionItem homeItem = new ActionItem();
            homeItem.type = 100;
            task.activity.result.status.actions.add(0, homeItem);
        }

        // Prepare menubar
        if (!task.activity.innerMode) {
            // Standalone mode
            task.activity.menuBar.listView.setAdapter(new MenuBarAdapter(task.activity, task.activity, task.activity.result.status.actions));
            task.activity.titleText.setText(Html.fromHtml(task.activity.result.status.title));
        } else {
            // Inner mode
            ContentActivityGroup.menuBar.listView.setAdapter(new MenuBarAdapter(task.activity, task.activity, task.activity.result.status.actions));
            // Inner mode writes to ContentActivityGroup's static menu bar and title instead of
            // this activity's own views.
            ContentActivityGroup.titleText.setText(Html.fromHtml(task.activity.result.status.title));
        }
        // Cleared last, so the scroll listener can request the next page only once the lists and
        // adapter reflect this one.
        task.activity.loading = false;
    }
}
