/*
 * Hides the menu bar on any touch of the user info layout. Returning false lets normal touch
 * handling continue.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.UserInfoActivity;

final class UserInfoLayoutTouchListener implements View.OnTouchListener {
	private UserInfoLayout layout;
	
	UserInfoLayoutTouchListener(UserInfoLayout layout, UserInfoActivity activity) {
		this.layout = layout;
	}
	public final boolean onTouch(View v, MotionEvent event) {
		this.layout.activity.menuBar.hide();
		return false;
	}
}
