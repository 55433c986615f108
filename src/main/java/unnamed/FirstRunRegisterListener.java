/*
 * Registration choice of FirstRunDialog. It opens RegActivity for a result and reuses request code
 * 1, so the host activity gets the same code whether the user logged in or registered.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.renmevik.rihannvzhuang.client1006700.RegActivity;

final class FirstRunRegisterListener implements DialogInterface.OnClickListener {
	private FirstRunDialog owner;
	FirstRunRegisterListener(FirstRunDialog owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		intent.setClass(owner.host.activity, RegActivity.class);
		owner.host.activity.startActivityForResult(intent, 1);
	}
}
