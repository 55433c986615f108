/*
 * Shows a long toast with the wrong string and the web view's error text; HtmlWebViewClient posts
 * it through the activity's handler.
 */
package unnamed;

import android.widget.Toast;

import com.renmevik.rihannvzhuang.client1006700.R;

final class HtmlErrorToastRunnable implements Runnable {

	private HtmlWebViewClient owner;

	private String error;

	HtmlErrorToastRunnable(HtmlWebViewClient client,String error) {
		this.owner = client;
		this.error = error;
	}

	public final void run() {
		Toast.makeText(owner.activity,
				owner.activity.getString(R.string.wrong) + ": " + error, Toast.LENGTH_LONG).show();
	}
}
