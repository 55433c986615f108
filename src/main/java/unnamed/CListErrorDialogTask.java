/*
 * Shows an error dialog for a failed list load, using the exception's message as its text. Retry
 * starts a new load through CListRetryClickListener, and Close uses CancelClickListener. Any
 * exception thrown while building or showing the dialog is swallowed.
 */
package unnamed;

import android.app.AlertDialog;

import com.renmevik.rihannvzhuang.client1006700.R;

final class CListErrorDialogTask implements Runnable {
	final CListLoader owner;
	private Exception exception;

	CListErrorDialogTask(CListLoader loader, Exception ex) {
		this.owner = loader;
		this.exception = ex;
	}

	@Override
	public final void run() {
		try {
			new AlertDialog.Builder(owner.activity)
					.setIcon(R.drawable.icon32x32)
					.setTitle(R.string.prompt)
					.setMessage(this.exception.getMessage())
					.setPositiveButton(R.string.retry,
							new CListRetryClickListener(this))
					.setNegativeButton(R.string.close, new CancelClickListener(this))
					.show();
		} catch (Exception e) {

		}

	}
}
