/*
 * Shows a long toast made of a localized error prefix followed by the web view's error
 * description; it runs on the thread of the handler it is posted to.
 */
package unnamed;

import android.widget.Toast;

import com.renmevik.rihannvzhuang.client1006700.R;

final class WebErrorToastTask implements Runnable {
	private WebPageClient parent;
	private String message;
	
	WebErrorToastTask(WebPageClient webPageClient, String message) {
		this.parent = webPageClient;
		this.message = message;
	}
	public final void run() {
		Toast.makeText(this.parent.owner.webActivity, this.parent.owner.webActivity.getString(R.string.wrong) + ": " + message,
				Toast.LENGTH_LONG).show();	
	}

}
