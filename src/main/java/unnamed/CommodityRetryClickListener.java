/*
 * Retry button of the load-error dialog: it shows the detail activity's progress dialog again and
 * runs the activity's load task on a new thread, so the load is attempted once more.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;

final class CommodityRetryClickListener implements DialogInterface.OnClickListener{
	
	
	private LoadErrorDialog errorDialog;
	CommodityRetryClickListener(LoadErrorDialog errorDialog){
		this.errorDialog = errorDialog;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CommodityDetailPageActivity.getProgressDialog(errorDialog.loader.activity).show();
	    new Thread(CommodityDetailPageActivity.getLoadTask(errorDialog.loader.activity)).start();		
	}
	
	
}
