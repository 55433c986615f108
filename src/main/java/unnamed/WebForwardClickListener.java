package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.WebActivity;

/**
 * Toolbar forward button: goes forward in the web history when it can.
 */
final class WebForwardClickListener implements View.OnClickListener {
	private WebPageLayout owner;

	WebForwardClickListener(WebPageLayout webPageLayout, WebActivity activity) {
		this.owner = webPageLayout;
	}

	public final void onClick(View v) {
		// When there is no forward history, a click does nothing.
		if (owner.webActivity.webView.canGoForward())
			owner.webActivity.webView.goForward();
	}
}
