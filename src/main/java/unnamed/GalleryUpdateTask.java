/*
 * Posted by GalleryLoadTask to the UI thread, it folds a loaded page into the gallery activity's
 * contents or catalogs list. It refreshes the menu items from the result's actions and binds the
 * gallery view to the matching adapter. GalleryLoadTask sets page and pageCount before posting
 * this task. This task clears loading at the end so another page may be requested.
 */
package unnamed;

import android.text.Html;

import com.renmevik.rihannvzhuang.client1006700.CListGalleryActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

import java.util.ArrayList;

final class GalleryUpdateTask implements Runnable {
    private GalleryLoadTask task;

    GalleryUpdateTask(GalleryLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // A first page empties both lists. A later page keeps them and only drops a trailing
        // ContentListFooter, so appended entries follow the last real one.
        if (CListGalleryActivity.isFirstPage(task.activity)) {
            CListGalleryActivity.getContents(task.activity).clear();
            CListGalleryActivity.getCatalogs(task.activity).clear();
        } else {
            if (CListGalleryActivity.getContents(task.activity).size() > 0 &&
                    CListGalleryActivity.getContents(task.activity).get(CListGalleryActivity.getContents(task.activity).size() - 1)
                            instanceof ContentListFooter) {
                CListGalleryActivity.getContents(task.activity).remove(CListGalleryActivity.getContents(task.activity).size() - 1);
            }

            if (CListGalleryActivity.getCatalogs(task.activity).size() > 0 &&
                    CListGalleryActivity.getCatalogs(task.activity).get(CListGalleryActivity.getCatalogs(task.activity).size() - 1)
                            instanceof ContentListFooter) {
                CListGalleryActivity.getCatalogs(task.activity).remove(CListGalleryActivity.getCatalogs(task.activity).size() - 1);
            }

        }

        // Checked after trimming, so a later page that kept earlier entries goes through
        // updateMenu. A first page, whose lists were just emptied, hands the actions to
        // setMenuItems instead.
        if (CListGalleryActivity.getContents(task.activity).size() > 0 || CListGalleryActivity.getCatalogs(task.activity).size() > 0) {
            CListGalleryActivity.updateMenu(task.activity, task.activity.result.status.actions);
        } else {
            task.activity.setMenuItems(task.activity.result.status.actions);
        }
        // Items win over catalogs. With neither, the lists and the gallery adapter stay unchanged.
        if (task.activity.result.items.size() > 0) {
            for (ContentItem item : (ArrayList<ContentItem>) task.activity.result.items) {
                CListGalleryActivity.getContents(task.activity).add(item);
            }
            int totalPages = task.activity.result.pageInfo.pageCount;
            int page = task.activity.page;
            // From page 2 on, the gallery's current adapter gets the grown list and is notified. A
            // cast failure leaves the gallery as it was. Page 1 installs a new GalleryItemAdapter.
            if (task.activity.page > 1) {
                try {
                    GalleryItemAdapter adapter = (GalleryItemAdapter) CListGalleryActivity.getGallery(task.activity).getAdapter();
                    adapter.items = CListGalleryActivity.getContents(task.activity);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            } else {
                CListGalleryActivity.getGallery(task.activity).setAdapter(new GalleryItemAdapter(task.activity, task.activity));
            }
        } else if (task.activity.result.catalogs.size() > 0) {
            for (CatalogSection section : (ArrayList<CatalogSection>) task.activity.result.catalogs) {
                CListGalleryActivity.getCatalogs(task.activity).add(section);
            }
            int totalPages = task.activity.result.pageInfo.pageCount;
            int page = task.activity.page;
            // Same as the items branch, with GalleryImageAdapter bound to the catalogs list.
            if (task.activity.page > 1) {
                try {
                    GalleryImageAdapter adapter = (GalleryImageAdapter) CListGalleryActivity.getGallery(task.activity).getAdapter();
                    adapter.items = CListGalleryActivity.getCatalogs(task.activity);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            } else {
                CListGalleryActivity.getGallery(task.activity).setAdapter(new GalleryImageAdapter(task.activity, task.activity));
            }
        }

        // Standalone mode uses the activity's own menu bar and title. Inner mode writes to the
        // static ones on ContentActivityGroup.
        if (!task.activity.innerMode) {
            task.activity.menuBar.setlistAdapter(task.activity, task.activity.result.status.actions);
            task.activity.titleText.setText(Html.fromHtml(task.activity.result.status.title));
        } else {
            ContentActivityGroup.menuBar.setlistAdapter(task.activity, task.activity.result.status.actions);
            ContentActivityGroup.titleText.setText(Html.fromHtml(task.activity.result.status.title));
        }

        task.activity.loading = false;
    }
}
