/*
 * Handles the login title bar back button: closes the login activity without submitting.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.LoginActivity;

final class LoginCloseClickListener implements View.OnClickListener {
	private LoginLayout owner;

	LoginCloseClickListener(LoginLayout loginLayout, LoginActivity loginActivity){
		this.owner = loginLayout;
	}

	public final void onClick(View view) {
		this.owner.activity.finish();
	}
}
