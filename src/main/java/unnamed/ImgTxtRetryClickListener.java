/*
 * Dialog button handler that retries a load. It shows the loader activity's progress dialog, then
 * starts the load task from CListGridImgTxtActivity on a new thread, so the task runs off the UI
 * thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.CListGridImgTxtActivity;

final class ImgTxtRetryClickListener implements DialogInterface.OnClickListener
{
	private ImgTxtErrorDialog owner;
	
	ImgTxtRetryClickListener(ImgTxtErrorDialog owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		owner.loader.activity.progressDialog.show();
		new Thread(CListGridImgTxtActivity.createLoadTask(owner.loader.activity)).start();
	}
}
