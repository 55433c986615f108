/*
 * Shows the grid load-failure dialog for a GridLoader, with the exception's message as its text.
 * Retry goes to GridRetryClickListener, and Close goes to CancelClickListener.
 */
package unnamed;

import android.app.AlertDialog;

import com.renmevik.rihannvzhuang.client1006700.R;

final class GridErrorDialogRunnable implements Runnable {
	final GridLoader owner;
	private Exception error = null;
	GridErrorDialogRunnable(GridLoader owner, Exception error) {
		this.owner = owner;
		this.error = error;
	}

	@Override
	public final void run() {
		// Any exception raised while building or showing the dialog is swallowed, so no prompt
		// appears.
		try {
			new AlertDialog.Builder(this.owner.activity)
			.setIcon(
					R.drawable.icon32x32)
			.setTitle(
					R.string.prompt)
			.setMessage(
					this.error.getMessage())
			.setPositiveButton(
					R.string.retry,
					new GridRetryClickListener(this))
			.setNegativeButton(
					R.string.close,
					new CancelClickListener(this))
			.show();
		}
		catch (Exception ex) {
		}
	}
}
