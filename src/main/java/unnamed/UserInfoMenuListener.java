/*
 * Menu button handler on the user info screen that toggles the menu bar.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.UserInfoActivity;

final class UserInfoMenuListener implements View.OnClickListener {
	private UserInfoLayout layout;
	
	UserInfoMenuListener(UserInfoLayout layout, UserInfoActivity activity) {
		this.layout = layout;
	}
	public final void onClick(View v) {
		this.layout.activity.menuBar.toggle();
	}
}
