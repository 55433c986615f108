/*
 * Reports the outcome of a worker's action. When the parsed result carries follow-up actions, it
 * opens AlertDialogActivity for a result, passing the message, the success flag and the first
 * action's subType as UIControl, with the same request code 60234 used by ActionDispatcher.
 * Otherwise it shows a plain alert whose close button is handled by ResultDialogClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.component.AlertDialogActivity;

final class ResultDialogRunnable implements Runnable {
	final ActionWorkerThread worker;
	final ResponseParser result;

	ResultDialogRunnable(ActionWorkerThread worker, ResponseParser result) {
		this.worker = worker;
		this.result = result;
	}

	public void run() {
		// The null check comes first, so a result without actions falls through to the plain
		// alert.
		if ((result.result.actions != null) && (result.result.actions.size() > 0)) {
			Intent intent = new Intent(worker.activity, AlertDialogActivity.class);
			intent.putExtra("ReturnCode", result.result.message);
			intent.putExtra("Status", result.result.success);
			intent.putExtra("UIControl", ((ActionItem)result.result.actions.get(0)).subType);
			worker.activity.startActivityForResult(intent, 60234);
			return;
		}
		new AlertDialog.Builder(worker.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
		.setMessage(result.result.message).setNegativeButton(R.string.close, new ResultDialogClickListener(this))
		.show();
	}
}
