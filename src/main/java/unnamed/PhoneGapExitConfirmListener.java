/*
 * Confirm button of an exit dialog. It sets an OK result, asks the application object to finish
 * all its activities, then ends the process.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.MyApplication;
import com.renmevik.rihannvzhuang.client1006700.PhoneGap;

public final class PhoneGapExitConfirmListener implements DialogInterface.OnClickListener {

	private PhoneGap phoneGap;
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		phoneGap.setResult(Activity.RESULT_OK);
		MyApplication.instance.finishAll();
		// System.exit stops the process at once, so nothing after this call runs.
		System.exit(0);
	}
	public PhoneGapExitConfirmListener(PhoneGap phoneGap) {
		this.phoneGap = phoneGap;
	}
}
