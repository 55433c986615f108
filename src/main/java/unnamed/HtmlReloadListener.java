/*
 * Click handler that reloads the page currently shown in the HtmlModeActivity web view.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.HtmlModeActivity;

public final class HtmlReloadListener implements View.OnClickListener {

	private HtmlModeActivity activity;

	public HtmlReloadListener(HtmlModeActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View unused) {
		activity.webView.reload();
	}
}
