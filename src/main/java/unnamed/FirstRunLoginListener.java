/*
 * Login choice of FirstRunDialog. It opens LoginActivity for a result with request code 1, so the
 * outcome comes back to the host activity's result callback.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.renmevik.rihannvzhuang.client1006700.LoginActivity;

final class FirstRunLoginListener implements DialogInterface.OnClickListener {
	private FirstRunDialog owner;
	FirstRunLoginListener(FirstRunDialog owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		intent.setClass(owner.host.activity, LoginActivity.class);
		owner.host.activity.startActivityForResult(intent, 1);
	}
}
