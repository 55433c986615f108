/*
 * Cancel button of an exit dialog: it only sets the activity result to canceled and leaves the
 * activity running.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.PhoneGap;

public final class PhoneGapExitCancelListener implements DialogInterface.OnClickListener {
	private PhoneGap phoneGap;
	
	public PhoneGapExitCancelListener(PhoneGap phoneGap) {
		this.phoneGap = phoneGap;
	}
	public final void onClick(DialogInterface dialog, int id) {
        this.phoneGap.setResult(Activity.RESULT_CANCELED);
	}
}
