/*
 * Posted after a refreshing link starts a reload. It scrolls the WebView back to the top and shows
 * the loading toast.
 */
package unnamed;

import android.widget.Toast;

import com.renmevik.rihannvzhuang.client1006700.R;

final class ScrollToTopTask implements Runnable {
	private ContentWebViewClient owner;

	ScrollToTopTask(ContentWebViewClient owner) {
		this.owner = owner;
	}

	public final void run() {
		owner.owner.host.webView.scrollTo(0, 0);
		Toast.makeText(owner.owner.host, owner.owner.host.getString(R.string.loadingstring3), Toast.LENGTH_LONG).show();
	}
}
