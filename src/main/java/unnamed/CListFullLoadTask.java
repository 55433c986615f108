/*
 * Loads one page of the full list on a background thread and hands the result to the UI thread
 * through the activity's handler. Paging state lives on the shared activity. The current page goes
 * into the request and is then overwritten with the page the result reports. totalPages is taken
 * from the same result before the update task is posted to read both values.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;

/*
 * For CListFullActivity
 */
public final class CListFullLoadTask implements Runnable {
    final CListFullActivity activity;

    public CListFullLoadTask(CListFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loading = true;
        try {
            activity.result = AppHelper.getListContent(activity, activity.actionItem, activity.page, 0, activity.firstLoad);
            activity.firstLoad = false;

            // When the load fails, only the result message is shown and loading stays set, so
            // later pages are not loaded.
            if (!activity.result.status.success) {
                activity.handler.post(new ResultMessageTask(this, activity.result.status, activity.result.status.message));
                return;
            }

            activity.handler.post(new CListFullSuccessTask(this));
            activity.totalPages = activity.result.pageInfo.pageCount;
            activity.page = activity.result.pageInfo.page;
            // Update ListView
            activity.handler.post(new CListFullUpdateTask(this));
        } catch (Exception e) {
            // Clearing loading here lets a later scroll to the end retry the request.
            activity.loading = false;
            activity.handler.post(new CListFullErrorDialogRunnable(this, e));
        }
    }
}
