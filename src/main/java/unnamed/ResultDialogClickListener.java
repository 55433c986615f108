/*
 * Handles the close button of the plain result alert built by ResultDialogRunnable, and acts only
 * when the result succeeded. The worker item's subType then decides whether the activity finishes,
 * finishes with result code 2, or returns to the main screen, optionally asking it to reload.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.renmevik.rihannvzhuang.client1006700.main;

final class ResultDialogClickListener
implements DialogInterface.OnClickListener {
	private ResultDialogRunnable parent;

	ResultDialogClickListener(ResultDialogRunnable parent) {
		this.parent = parent;
	}

	public void onClick(DialogInterface dialog, int id) {
		if (parent.result.result.success) {
			Intent intent;
			// Any other subType, such as 0, only dismisses the dialog.
			switch (parent.worker.item.subType) {
			case 1:
				parent.worker.activity.finish();
				break;
			case 6:
				parent.worker.activity.setResult(2);
				parent.worker.activity.finish();
				break;
			case 7:
				intent = new Intent(parent.worker.activity, main.class);
				// An existing main screen is reused.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				parent.worker.activity.startActivity(intent);
				break;
			case 8:
				intent = new Intent(parent.worker.activity, main.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				// The RELOAD extra is the only difference from case 7.
				intent.putExtra("RELOAD", true);
				parent.worker.activity.startActivity(intent);
				break;
			}
		}
	}
}
