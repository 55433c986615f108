/*
 * Sets the gallery activity's window title to the app_name string. GalleryLoadTask posts it after
 * a successful load.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.R;

final class SetAppTitleTask implements Runnable {
    private GalleryLoadTask task;

    SetAppTitleTask(GalleryLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.activity.setTitle(task.activity.getString(R.string.app_name));
    }
}
