/*
 * ContentWebViewClient posts this on a load error. It shows a long toast made of the localized
 * error prefix, a colon and the error description.
 */
package unnamed;

import android.widget.Toast;

import com.renmevik.rihannvzhuang.client1006700.R;

final class ContentShowErrorToastTask implements Runnable {
	private ContentWebViewClient owner;
	private String message;

	ContentShowErrorToastTask(ContentWebViewClient owner, String message) {
		this.owner = owner;
		this.message = message;
	}

	public final void run() {
		Toast.makeText(owner.owner.host, owner.owner.host.getString(R.string.wrong) + ": " + message, Toast.LENGTH_LONG).show();
	}
}
