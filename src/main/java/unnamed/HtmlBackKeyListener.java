/*
 * Click handler that moves the web view back one page. When no history is left it shows a quit
 * confirmation whose OK button goes to HtmlBackExitListener and whose cancel button goes to
 * HtmlCancelListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.HtmlModeActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class HtmlBackKeyListener implements View.OnClickListener {

	final HtmlModeActivity activity;

	public HtmlBackKeyListener(HtmlModeActivity reference) {
		this.activity = reference;
	}

	public final void onClick(View unused) {
		if (activity.webView.canGoBack()) {
			activity.webView.goBack();
		} else {
			(new AlertDialog.Builder(activity)).setIcon(R.drawable.icon32x32)
					.setTitle(R.string.prompt).setMessage(R.string.warnstring5)
					.setPositiveButton(R.string.ensure,new HtmlBackExitListener(this))
					.setNegativeButton(R.string.cancel,new HtmlCancelListener(activity))
					.show();
		}
	}
}
