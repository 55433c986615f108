/*
 * Menu item that flips the ShowImg setting in the htmlshow preferences between 0 and 1, updates
 * its label, and reloads the content on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class ShowImageToggleListener implements MenuItem.OnMenuItemClickListener {
	private ContentShowActivity activity;

	public ShowImageToggleListener(ContentShowActivity activity) {
		this.activity = activity;
	}

	public final boolean onMenuItemClick(MenuItem item) {
		SharedPreferences prefs = activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		// A missing value counts as 1, so the first click stores 0; any other stored number n
		// becomes (n+1)%2.
		int showImg = (prefs.getInt("ShowImg", 1) + 1) % 2;
		edit.putInt("ShowImg", showImg);
		edit.commit();
		// A value of 0 labels the item showpic_on, and 1 labels it showpic_off.
		item.setTitle(showImg == 0 ? activity.getString(R.string.showpic_on)
				: activity.getString(R.string.showpic_off));
		// loadMode 1 asks loadRunnable to reload after a settings change.
		activity.loadMode = 1;

		new Thread(activity.loadRunnable).start();
		return false;
	}
}
