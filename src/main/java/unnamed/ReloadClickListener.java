/*
 * Reloads the web view of the layout's web activity, the page on screen, when the toolbar's
 * refresh button is tapped.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.WebActivity;

/**
 * Toolbar refresh button: reloads the page.
 */
final class ReloadClickListener implements View.OnClickListener {
	private WebPageLayout owner;

	ReloadClickListener(WebPageLayout webPageLayout, WebActivity activity) {
		this.owner = webPageLayout;
	}

	public final void onClick(View v) {
		owner.webActivity.webView.reload();
	}
}
