/*
 * Retry button for grid load failures. It first shows the activity's progress dialog again, then
 * runs the loader from CListGridActivity.getLoader on a new thread; ListRefreshRunnable dismisses
 * that dialog once results are applied.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.CListGridActivity;

final class GridRetryClickListener implements android.content.DialogInterface.OnClickListener {
	private GridErrorDialogRunnable parent = null;
	GridRetryClickListener(GridErrorDialogRunnable parent) {
		this.parent = parent;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.parent.owner.activity.progressDialog.show();
		new Thread(
				CListGridActivity
					
					.getLoader(
							this.parent.owner.activity)
						)
					.start();
					
	}
}
