/*
 * Dialog button handler that opens the registration screen and finishes the current activity, so
 * the current screen no longer stays below registration in the back stack.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.renmevik.rihannvzhuang.client1006700.RegActivity;

final class OpenRegisterListener implements DialogInterface.OnClickListener {
	private LogoutClickListener parent;
	
	OpenRegisterListener(LogoutClickListener logoutClickListener) {
		this.parent = logoutClickListener;
	}
	public final void onClick(DialogInterface dialog, int id) {
		Intent intent = new Intent();
		intent.setClass(this.parent.owner.activity, RegActivity.class);
		this.parent.owner.activity.startActivity(intent);
		this.parent.owner.activity.finish();
	}
}
