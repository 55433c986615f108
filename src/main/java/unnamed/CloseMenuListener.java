/*
 * Menu item handler that closes the options menu of a ContentShowActivity.
 */
package unnamed;

import android.view.MenuItem;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;

public final class CloseMenuListener implements MenuItem.OnMenuItemClickListener {

	private ContentShowActivity activity;

	public CloseMenuListener(ContentShowActivity activity) {
		this.activity = activity;
	}

	public final boolean onMenuItemClick(MenuItem unused) {
		activity.closeOptionsMenu();
		// Returning false leaves the click unconsumed, so the menu's normal item handling still
		// runs.
		return false;
	}
}
