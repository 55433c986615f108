/*
 * Sets the grid activity's window title back to the app_name string, reaching the activity through
 * its GridLoader owner.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.R;

final class TitleResetRunnable implements Runnable {
	private GridLoader owner = null;
	TitleResetRunnable(GridLoader owner) {
		this.owner = owner;
	}
	@Override
	public final void run() {
		this.owner.activity.setTitle(
				this.owner.activity.getString(
						R.string.app_name));
	}
}
