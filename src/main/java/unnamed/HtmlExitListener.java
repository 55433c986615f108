/*
 * Dialog button handler that holds the activity directly. It sets RESULT_OK, has MyApplication
 * finish every tracked activity, and then terminates the process.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.HtmlModeActivity;
import com.renmevik.rihannvzhuang.client1006700.MyApplication;

/**
 * 退出
 * 
 */
public final class HtmlExitListener implements DialogInterface.OnClickListener {

	private HtmlModeActivity activity;

	public HtmlExitListener(HtmlModeActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface unused, int which) {
		activity.setResult(Activity.RESULT_OK);
		MyApplication.instance.finishAll();
		System.exit(0);
	}
}
