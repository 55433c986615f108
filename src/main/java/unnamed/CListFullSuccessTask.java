package unnamed;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;

/**
 * Posted when a page has come: a first page takes the loading row away, so a page with no rows
 * shows an empty list.
 */
final class CListFullSuccessTask implements Runnable {
    private CListFullLoadTask task;

    CListFullSuccessTask(CListFullLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // Only the first page clears the adapter; later pages leave the list as it is.
        if (CListFullActivity.isFirstPage(task.activity)) {
            task.activity.listView.setAdapter(null);
        }
    }
}
