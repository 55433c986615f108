/*
 * Runnable that StartupLoader posts to the UI thread when its outer startup block fails. It shows
 * the exception message, offers a retry that restarts content loading, and offers a button that
 * closes the app.
 */
package unnamed;

import android.app.AlertDialog;

import com.renmevik.rihannvzhuang.client1006700.R;

final class ContentErrorDialog implements Runnable {
	final StartupLoader host;
	
	private Exception exception;
	
	ContentErrorDialog(StartupLoader startupLoader, Exception exception) {
		host = startupLoader;
		this.exception = exception;
	}
	
	@Override
	public final void run() {
		new AlertDialog.Builder(host.activity)
				.setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt)
				.setMessage(exception.getMessage())
				.setPositiveButton(R.string.retry, new ContentRetryListener(this))
				.setNegativeButton(R.string.closeapp, new ExitClickListener(host.activity))
				.show();
	}
}
