/*
 * Back button handler for the web view. It steps back through page history and, once none is left,
 * asks whether to quit: HtmlExitConfirmListener ends the app and HtmlCancelListener keeps it open.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.HtmlModeActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class HtmlBackClickListener implements View.OnClickListener {
	final HtmlModeActivity activity;

	public HtmlBackClickListener(HtmlModeActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View unused) {
		if (activity.webView.canGoBack()) {
			activity.webView.goBack();
		} else {
			(new AlertDialog.Builder(activity)).setIcon(R.drawable.icon32x32)
					.setTitle(R.string.prompt).setMessage(R.string.warnstring5)
					.setPositiveButton(R.string.ensure,new HtmlExitConfirmListener(this))
					.setNegativeButton(R.string.cancel,
							new HtmlCancelListener(activity)).show();
		}
	}
}
