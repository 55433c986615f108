/*
 * Expands the web toolbar. Clicking the floating toolbar button hides both floating buttons and
 * shows the full toolbar, which is the reverse of what WebContentTouchListener does on each page
 * touch.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.WebActivity;

final class WebToolbarClickListener implements View.OnClickListener {
	private WebPageLayout owner;

	WebToolbarClickListener(WebPageLayout webPageLayout, WebActivity webActivity) {
		this.owner = webPageLayout;
	}

	public final void onClick(View view) {
		WebActivity.getGoBackButton(owner.webActivity).setVisibility(View.GONE);
		WebActivity.getToolbarButton(owner.webActivity).setVisibility(View.GONE);
		WebActivity.getToolbar(owner.webActivity).setVisibility(View.VISIBLE);
	}
}
