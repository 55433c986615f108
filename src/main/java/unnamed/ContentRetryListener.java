/*
 * Retry handler for ContentErrorDialog. It sets the activity's loading flag first, then runs the
 * activity's content loader on a new background thread so the network work stays off the UI
 * thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.main;

final class ContentRetryListener implements DialogInterface.OnClickListener {
	private ContentErrorDialog owner;
	ContentRetryListener(ContentErrorDialog owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		AppHelper.printDebug("loadContent Start 5");
		main.setLoading(owner.host.activity, true);
		new Thread(main.getContentLoader(owner.host.activity)).start();
	}
}
