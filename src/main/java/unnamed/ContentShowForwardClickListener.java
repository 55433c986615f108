/*
 * Handles the toolbar forward button by calling the activity's goForward with no check here, so
 * handling an empty forward history is left to that method.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;

final class ContentShowForwardClickListener implements View.OnClickListener {

	private ContentShowLayout owner;

	ContentShowForwardClickListener(ContentShowLayout owner, ContentShowActivity host) {
		this.owner = owner;
	}

	public final void onClick(View view) {
		owner.host.goForward();
	}
}
