/*
 * Forward button handler for the web view; it does nothing when the page history has no forward
 * entry.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.HtmlModeActivity;

public final class HtmlForwardListener implements View.OnClickListener {
	private HtmlModeActivity activity;

	public HtmlForwardListener(HtmlModeActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View unused) {
		if (activity.webView.canGoForward()) {
			activity.webView.goForward();
		}

	}
}
