package unnamed;

import com.renmevik.rihannvzhuang.client1006700.CListGalleryActivity;

/**
 * Background task that loads one page of the gallery list and posts the UI updates to the handler.
 */
public final class GalleryLoadTask implements Runnable {
    final CListGalleryActivity activity;

    public GalleryLoadTask(CListGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // loading blocks extra page loads while this one runs; the error path and GalleryUpdateTask
        // clear it.
        activity.loading = true;
        try {
            // This runs on a background thread. The result and paging fields are written here and
            // read by the tasks posted to the handler.
            activity.result = AppHelper.getListContent(activity, activity.actionItem, activity.page, 0, activity.firstLoad);
            // firstLoad is cleared only after a fetch returns without throwing.
            activity.firstLoad = false;
            activity.progressDialog.dismiss();
            // When the load fails, only the result message is shown and the list is not updated;
            // loading is also left set.
            if (!activity.result.status.success) {
                activity.handler.post(new GalleryResultMessageTask(this, activity.result.status, activity.result.status.message));
                return;
            }
            // Set app title
            activity.handler.post(new SetAppTitleTask(this));
            // Paging values are set on this thread and read later by the posted GalleryUpdateTask.
            activity.pageCount = activity.result.pageInfo.pageCount;
            activity.page = activity.result.pageInfo.page;

            // Update ListView
            activity.handler.post(new GalleryUpdateTask(this));
        } catch (Exception e) {
            activity.progressDialog.dismiss();
            activity.loading = false;
            // The exception's message becomes the dialog text, and its retry button starts a new
            // loader thread.
            activity.handler.post(new GalleryErrorDialog(this, e));
        }
    }
}
