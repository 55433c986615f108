package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

/** Hands the page's alert() its answer once the user confirms. */
final class JsConfirmListener implements DialogInterface.OnClickListener {
	private JsResult result;

	JsConfirmListener(JsAlertChromeClient client, JsResult result) {
		this.result = result;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Every way of closing this dialog must answer result, or the page keeps waiting.
		result.confirm();
	}
}
