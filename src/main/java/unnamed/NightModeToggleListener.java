/*
 * Menu item that flips the NightMode flag in the htmlshow preferences, relabels itself, and
 * reloads the content on a new thread with loadMode 1.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class NightModeToggleListener implements MenuItem.OnMenuItemClickListener {
	private ContentShowActivity activity;

	public NightModeToggleListener(ContentShowActivity activity) {
		this.activity = activity;
	}

	public final boolean onMenuItemClick(MenuItem item) {
		SharedPreferences prefs = activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		boolean nightMode = prefs.getBoolean("NightMode", false);
		edit.putBoolean("NightMode", !nightMode);
		edit.commit();
		// After night mode is switched on the item offers daymode, and the reverse.
		item.setTitle(!nightMode ? activity.getString(R.string.daymode) : activity.getString(R.string.nightmode));
		activity.loadMode = 1;

		// loadMode is set before the thread starts, so loadRunnable sees 1.
		new Thread(activity.loadRunnable).start();
		return false;
	}
}
