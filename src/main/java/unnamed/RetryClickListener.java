/*
 * Retry button of the load error dialog: shows the loading dialog again and starts a fresh load
 * task on a new thread for the same activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.ActionActivity;

final class RetryClickListener implements DialogInterface.OnClickListener {

    private ErrorDialogTask errorTask;

    RetryClickListener(ErrorDialogTask errorTask) {
        this.errorTask = errorTask;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.errorTask.loadTask.activity.loadingDialog.show();
        (new Thread(ActionActivity.createLoadTask(this.errorTask.loadTask.activity))).start();
    }
}
