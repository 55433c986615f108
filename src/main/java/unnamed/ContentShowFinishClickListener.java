/*
 * Handles the title bar back button outside inner mode: it closes the activity and ignores page
 * history.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;

final class ContentShowFinishClickListener implements View.OnClickListener {

	private ContentShowLayout owner;

	ContentShowFinishClickListener(ContentShowLayout owner, ContentShowActivity host) {
		this.owner = owner;
	}

	public final void onClick(View view) {
		owner.host.finish();
	}
}
