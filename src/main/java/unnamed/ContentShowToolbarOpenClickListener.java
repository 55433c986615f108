/*
 * Tapping the floating menu handle swaps both handles for the full toolbar. Either WebView touch
 * listener swaps them back on the next touch of the page.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;

final class ContentShowToolbarOpenClickListener implements View.OnClickListener {

	private ContentShowLayout owner;

	ContentShowToolbarOpenClickListener(ContentShowLayout owner, ContentShowActivity host) {
		this.owner = owner;
	}

	public final void onClick(View view) {
		ContentShowActivity.getGoBackButton(owner.host).setVisibility(View.GONE);
		ContentShowActivity.getMenuButton(owner.host).setVisibility(View.GONE);
		ContentShowActivity.getToolbar(owner.host).setVisibility(View.VISIBLE);
	}
}
