/*
 * Handles the toolbar back button: steps back through the activity's own history stack, or closes
 * the activity when no earlier page remains.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;

final class ContentShowBackClickListener implements View.OnClickListener {

	private ContentShowLayout owner;

	ContentShowBackClickListener(ContentShowLayout owner, ContentShowActivity host) {
		this.owner = owner;
	}

	public final void onClick(View view) {
		// A size of 1 means only the current page is recorded, so finishing is the only way back.
		if (owner.host.history.size() > 1)
			owner.host.goBack();
		else
			owner.host.finish();
	}
}
