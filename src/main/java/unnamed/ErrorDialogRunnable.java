/*
 * Built from an ActionWorkerThread and an exception, and when run shows a one-button alert on the
 * worker's activity whose message is the exception's getMessage().
 */
package unnamed;

import android.app.AlertDialog;

import com.renmevik.rihannvzhuang.client1006700.R;

final class ErrorDialogRunnable
implements Runnable
{
private ActionWorkerThread worker;
private Exception error;

ErrorDialogRunnable(ActionWorkerThread worker, Exception error)
{
	this.worker = worker;
	this.error = error;
}

public void run() {
	new AlertDialog.Builder(worker.activity).setIcon(R.drawable.icon32x32)
			.setTitle(R.string.prompt).setMessage(error.getMessage())
			.setNegativeButton(R.string.close,new CancelClickListener(this)).show();
}
}
