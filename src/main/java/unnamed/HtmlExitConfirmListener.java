/*
 * OK button of the quit dialog from HtmlBackClickListener. It sets RESULT_OK, finishes all
 * activities through MyApplication, then ends the process with System.exit.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.MyApplication;

final class HtmlExitConfirmListener implements DialogInterface.OnClickListener {

	private HtmlBackClickListener owner;

	HtmlExitConfirmListener(HtmlBackClickListener listener) {
		this.owner = listener;
	}

	public final void onClick(DialogInterface unused, int which) {
		owner.activity.setResult(Activity.RESULT_OK);
		MyApplication.instance.finishAll();
		System.exit(0);
	}
}
