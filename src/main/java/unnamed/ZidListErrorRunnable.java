/*
 * Shows, on the UI thread, an alert with the exception message from a failed ZID list load. Retry
 * starts a new load task, and close only dismisses the alert.
 */
package unnamed;

import android.app.AlertDialog;

import com.renmevik.rihannvzhuang.client1006700.R;

final class ZidListErrorRunnable implements Runnable
{
    /**
     * Package-visible so that ZidListRetryListener can reach the loader's ZIDManage.
     */
    final ZIDListLoader loader;
    private Exception error;

    ZidListErrorRunnable(ZIDListLoader loader, Exception exception)
    {
        this.loader = loader;
        this.error = exception;
    }

    @Override
    public final void run()
    {
        new AlertDialog.Builder(loader.manage).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
                .setMessage(this.error.getMessage())
                .setPositiveButton(R.string.retry, new ZidListRetryListener(this))
                .setNegativeButton(R.string.close, null)
                .show();
    }
}
