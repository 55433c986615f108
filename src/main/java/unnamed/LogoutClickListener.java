/*
 * Handles a tap on the account row of the user info screen by opening one of two dialogs. The
 * choice depends on the login string captured when the listener was built. Each dialog button
 * hands off to a dialog listener, which reaches the activity through the owner field.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.UserInfoActivity;

final class LogoutClickListener implements View.OnClickListener {
	/**
	 * Package-visible so that the dialog listeners can reach the activity through it.
	 */
	final UserInfoLayout owner;
	private String loginstr;
	
	LogoutClickListener(UserInfoLayout layout, UserInfoActivity activity, String loginstr) {
		this.owner = layout;
		this.loginstr = loginstr;
	}
	public final void onClick(View v) {
		
		// The string is fixed at construction, so a login made later is not seen here until the
		// layout is rebuilt. A non-empty string asks to confirm logout; an empty one offers login,
		// register or auto-register.
		if (!this.loginstr.equals(""))
	    {
	        new AlertDialog.Builder(this.owner.activity)
	            .setIcon(R.drawable.icon32x32)
	            .setTitle(R.string.prompt)
	            .setMessage(R.string.warnstring8)
	            .setPositiveButton(R.string.ensure, new LogoutConfirmListener(this))
	            .setNegativeButton(R.string.cancel, new CancelClickListener(this))
	            .show();
	    }
	    else
	    {
	        new AlertDialog.Builder(this.owner.activity)
	            .setIcon(R.drawable.icon32x32)
	            .setTitle(R.string.prompt)
	            .setMessage(this.owner.activity.getString(R.string.FirstStr))
	            .setPositiveButton(R.string.login, new OpenLoginListener(this))
	            .setNeutralButton(R.string.unautoreg, new OpenRegisterListener(this))
	            .setNegativeButton(R.string.autoreg, new AutoRegisterListener(this))
	            .show();
	    }
	}
}
