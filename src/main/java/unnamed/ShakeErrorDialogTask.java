/*
 * Runnable that shows the shake screen's error alert with a single close button. Any exception
 * thrown while building or showing the dialog is caught and its stack trace printed, rather than
 * propagated.
 */
package unnamed;

import android.app.AlertDialog;

import com.renmevik.rihannvzhuang.client1006700.CShakeActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class ShakeErrorDialogTask implements Runnable
{
	private CShakeActivity activity;
	
	public ShakeErrorDialogTask(CShakeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void run()
	{
		try
		{
			new AlertDialog.Builder(activity)
				.setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt)
				.setMessage(R.string.messagestring8)
				.setNegativeButton(R.string.close, new CancelClickListener(this))
				.show();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
