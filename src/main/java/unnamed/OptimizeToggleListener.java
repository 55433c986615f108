/*
 * Flips NoOptimize in the "htmlshow" preferences, shows the new state in the menu title, and
 * reloads the page. Setting loadMode to 1 makes ContentLoader start a fresh builder instead of
 * appending to the old markup.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.MenuItem.OnMenuItemClickListener;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class OptimizeToggleListener implements OnMenuItemClickListener {
	private ContentShowActivity activity;
	public OptimizeToggleListener(ContentShowActivity cs) {
		activity=cs;
	}
	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		SharedPreferences preferences = activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		int i = preferences.getInt("NoOptimize", 0);

		// Toggles between 0 and 1: 0 becomes 1, and 1 becomes 0.
		i++;
		i %= 2;

		editor.putInt("NoOptimize", i);
		editor.commit();
		item.setTitle((i == 0) ? activity.getString(R.string.optimizationmode_off) : activity.getString(R.string.optimizationmode_on));
		activity.loadMode = 1;
		new Thread(activity.loadRunnable).start();
		// Returning false leaves the click unconsumed, so Android's normal menu handling still
		// runs.
		return false;
	}
}
