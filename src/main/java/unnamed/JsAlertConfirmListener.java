package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * The button of a page's JavaScript alert: lets the page's script go on.
 */
final class JsAlertConfirmListener implements DialogInterface.OnClickListener {
	private JsResult result;

	/** owner: the chrome client that showed the alert. */
	JsAlertConfirmListener(Object owner, JsResult result) {
		this.result = result;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// The page's script stays blocked until confirm() is called; owner is not kept.
		result.confirm();
	}
}
