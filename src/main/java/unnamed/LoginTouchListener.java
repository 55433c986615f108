/*
 * Any touch on the login layout itself hides the menu bar. Returning false lets the touch continue
 * to normal handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.LoginActivity;

final class LoginTouchListener implements View.OnTouchListener {
	private LoginLayout owner;

	LoginTouchListener(LoginLayout loginLayout, LoginActivity loginActivity){
		this.owner = loginLayout;
	}

	public final boolean onTouch(View view, MotionEvent motionEvent) {
		this.owner.activity.menuBar.hide();
		return false;
	}
}
