/*
 * Dialog button handler that ends the whole app after the back-key confirmation.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.MyApplication;

final class HtmlBackExitListener implements DialogInterface.OnClickListener {

	private HtmlBackKeyListener owner;

	HtmlBackExitListener(HtmlBackKeyListener listener) {
		this.owner = listener;
	}

	public final void onClick(DialogInterface unused, int which) {
		owner.activity.setResult(Activity.RESULT_OK);
		// Every tracked activity is finished before System.exit stops the process, and the result
		// is set before either.
		MyApplication.instance.finishAll();
		System.exit(0);
	}
}
