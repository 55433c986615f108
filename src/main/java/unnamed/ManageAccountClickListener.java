/*
 * Account-management button of the About dialog: it opens ManageAccountActivity, reaching the
 * activity through the About listener's owner adapter, and ignores the dialog and button index.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.renmevik.rihannvzhuang.client1006700.ManageAccountActivity;

final class ManageAccountClickListener implements DialogInterface.OnClickListener {
	private AboutClickListener _owner;

	ManageAccountClickListener(AboutClickListener owner) {
		_owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent2 = new Intent(_owner.owner.activity,
				ManageAccountActivity.class);
		_owner.owner.activity.startActivity(intent2);
	}
}
