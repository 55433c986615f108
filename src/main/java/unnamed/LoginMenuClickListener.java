/*
 * Handles the login title bar menu button: shows the activity's menu bar, which any touch on the
 * title bar or layout hides again.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.LoginActivity;

final class LoginMenuClickListener implements View.OnClickListener {
	private LoginLayout owner;

	LoginMenuClickListener(LoginLayout loginLayout, LoginActivity loginActivity){
		this.owner = loginLayout;
	}

	public final void onClick(View view) {
		this.owner.activity.menuBar.show();
	}
}
