package unnamed;

import android.app.AlertDialog;

import com.renmevik.rihannvzhuang.client1006700.R;

/**
 * Shows the load exception to the user on the main thread, offering retry or close.
 */
final class ErrorDialogTask implements Runnable {

    final LoadActionTask loadTask;
    private Exception error;

    ErrorDialogTask(LoadActionTask loadTask, Exception error) {
        this.loadTask = loadTask;
        this.error = error;
    }

    @Override
    public final void run() {
        try {
            (new AlertDialog.Builder(this.loadTask.activity))
                    .setIcon(R.drawable.icon32x32)
                    .setTitle(R.string.prompt)
                    .setMessage(this.error.getMessage())
                    .setPositiveButton(R.string.retry, new RetryClickListener(this))
                    .setNegativeButton(R.string.close, new LoadErrorCloseListener(this))
                    .show();
        } catch (Exception e) {
        }
        // loaded is set even on failure, and even when the dialog cannot show, so callers waiting
        // on it stop waiting.
        this.loadTask.activity.loaded = true;
    }
}
