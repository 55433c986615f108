/*
 * Dialog with the same layout as ContentErrorDialog. StartupLoader posts it when the ZIDList
 * request or its parsing fails. Retry goes through ErrorRetryListener, and the negative button
 * closes the app through ExitClickListener.
 */
package unnamed;

import android.app.AlertDialog;

import com.renmevik.rihannvzhuang.client1006700.R;

final class ErrorDialog implements Runnable {
	final StartupLoader host;
	
	private Exception exception;
	
	ErrorDialog(StartupLoader host, Exception exception) {
		this.host = host;
		this.exception = exception;
	}
	
	@Override
	public final void run() {
		new AlertDialog.Builder(host.activity)
				.setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt)
				.setMessage(exception.getMessage())
				.setPositiveButton(R.string.retry, new ErrorRetryListener(this))
				.setNegativeButton(R.string.closeapp, new ExitClickListener(host.activity))
				.show();
	}
}
