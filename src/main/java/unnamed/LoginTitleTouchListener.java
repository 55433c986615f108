/*
 * Any touch on the login title bar hides the menu bar. Returning false lets the title bar handle
 * the touch as usual.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.LoginActivity;

final class LoginTitleTouchListener implements View.OnTouchListener {
	private LoginLayout owner;

	LoginTitleTouchListener(LoginLayout loginLayout, LoginActivity loginActivity){
		this.owner = loginLayout;
	}

	public final boolean onTouch(View view, MotionEvent motionEvent) {
		this.owner.activity.menuBar.hide();
		return false;
	}
}
