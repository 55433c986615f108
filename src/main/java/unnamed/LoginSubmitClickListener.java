/*
 * When the login button is tapped, reads the user name and password and starts LoginRunnable with
 * them on a new thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.renmevik.rihannvzhuang.client1006700.LoginActivity;

final class LoginSubmitClickListener implements View.OnClickListener {
	final LoginLayout owner;
	private EditText username;
	private EditText password;

	LoginSubmitClickListener(LoginLayout loginLayout
			, LoginActivity loginActivity
			, EditText username
			, EditText password
	){
		this.owner = loginLayout;
		this.username = username;
		this.password = password;
	}

	public final void onClick(View view) {
		// Both values are trimmed, so input of only spaces becomes empty and no login thread
		// starts.
		String username_temp = username.getText().toString().trim();
		String password_temp = password.getText().toString().trim();
		if(username_temp!=null && password_temp!=null && !username_temp.equals("") && !password_temp.equals(""))
			new Thread(new LoginRunnable(this, username_temp, password_temp)).start();
	}
}
