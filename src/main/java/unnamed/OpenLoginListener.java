/*
 * Dialog button handler that opens the login screen and finishes the current activity, so the
 * current screen no longer stays below login in the back stack.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.renmevik.rihannvzhuang.client1006700.LoginActivity;

final class OpenLoginListener implements DialogInterface.OnClickListener {
	private LogoutClickListener parent;
	
	OpenLoginListener(LogoutClickListener logoutClickListener) {
		this.parent = logoutClickListener;
	}
	public final void onClick(DialogInterface dialog, int id) {
		Intent intent = new Intent();
		intent.setClass(this.parent.owner.activity, LoginActivity.class);
		this.parent.owner.activity.startActivity(intent);
		this.parent.owner.activity.finish();
	}
}
