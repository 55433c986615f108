/*
 * Cancel button for the quit dialogs; it only records RESULT_CANCELED, leaving the activity and
 * web view as they were.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.HtmlModeActivity;

/**
 * 取消
 * 
 */
public final class HtmlCancelListener implements DialogInterface.OnClickListener {

	private HtmlModeActivity activity;

	public HtmlCancelListener(HtmlModeActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface unused, int which) {
		activity.setResult(Activity.RESULT_CANCELED);
	}
}
