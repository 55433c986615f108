/*
 * Back button handler for the user info screen; it only finishes the activity.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.UserInfoActivity;

final class UserInfoBackListener implements View.OnClickListener {
	private UserInfoLayout layout;
	
	UserInfoBackListener(UserInfoLayout layout, UserInfoActivity activity) {
		this.layout = layout;
	}
	public final void onClick(View v) {
		this.layout.activity.finish();
	}
}
