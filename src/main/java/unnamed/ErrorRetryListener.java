/*
 * Retry handler for ErrorDialog. It sets the loading flag before starting a fresh content-loader
 * thread, and it differs from ContentRetryListener only in its debug tag.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.main;

final class ErrorRetryListener implements DialogInterface.OnClickListener {
	private ErrorDialog owner;
	
	ErrorRetryListener(ErrorDialog errorDialog) {
		owner = errorDialog;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		AppHelper.printDebug("loadContent Start 4");
		main.setLoading(owner.host.activity, true);
		new Thread(main.getContentLoader(owner.host.activity)).start();
	}
}
