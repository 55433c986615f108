/*
 * Builds and shows the update prompt with the prepared message. Both button listeners receive this
 * task, which exposes the check task and downloadUrl as package-visible fields.
 */
package unnamed;

import android.app.AlertDialog;

import com.renmevik.rihannvzhuang.client1006700.R;

final class UpdateDialogTask implements Runnable
{

    UpdateDialogTask(UpdateCheckTask checkTask, String message, String downloadUrl)
    {
        task = checkTask;
        this.message = message;
        this.downloadUrl = downloadUrl;
    }

    public final void run()
    {
        String confirmText = task.clickListener.adapter.activity.getString(R.string.ensureupdate);
        String laterText = task.clickListener.adapter.activity.getString(R.string.notupdate);
        AlertDialog.Builder builder = new AlertDialog.Builder(task.clickListener.adapter.activity);
        builder.setIcon(R.drawable.icon32x32).setTitle(R.string.updatesoftware).setMessage(message).setPositiveButton(confirmText, new UpdateConfirmListener(this)).setNegativeButton(laterText, new CancelClickListener(this)).show();
    }

    final String downloadUrl;
    final UpdateCheckTask task;
    private String message;
}
