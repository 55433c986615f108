package unnamed;

import android.app.AlertDialog;

import com.renmevik.rihannvzhuang.client1006700.R;

/**
 * Runs on the UI thread and shows the dialog that asks the user whether to update.
 */
final class UpdateDialogTask implements Runnable
{

    UpdateDialogTask(UpdateCheckTask updatecheck, String s, String s1)
    {
        task = updatecheck;
        message = s;
        downloadUrl = s1;
    }

    public final void run()
    {
        String s = task.clickListener.adapter.activity.getString(R.string.ensureupdate);
        String s1 = task.clickListener.adapter.activity.getString(R.string.notupdate);
        AlertDialog.Builder builder = new AlertDialog.Builder(task.clickListener.adapter.activity);
        // The confirm and cancel listeners receive this task, so they can reach downloadUrl and
        // the activity.
        builder.setIcon(R.drawable.icon32x32).setTitle(R.string.updatesoftware).setMessage(message).setPositiveButton(s, new UpdateConfirmListener(this)).setNegativeButton(s1, new CancelClickListener(this)).show();
    }

    final String downloadUrl;
    final UpdateCheckTask task;
    private String message;
}
