/*
 * Retry button of the load error dialog: it starts a new background thread that runs the
 * activity's load task.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;

final class CListRetryClickListener implements DialogInterface.OnClickListener {
	private CListErrorDialogTask task;

	CListRetryClickListener(CListErrorDialogTask task) {
		this.task = task;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		new Thread(CListActivity.createLoadTask(task.owner.activity)).start();
	}
}
