/*
 * Runnable posted by DetailLoader after an exception. It shows an alert with the exception's
 * message, a retry button that reaches the loader's activity to load again, and a close button.
 * Any exception thrown while building or showing the dialog is only printed.
 */
package unnamed;

import android.app.AlertDialog;

import com.renmevik.rihannvzhuang.client1006700.R;

final class LoadErrorDialog implements Runnable{
	final DetailLoader loader;
	private Exception exception;
	LoadErrorDialog(DetailLoader loader, final Exception exception){
		this.loader = loader;
		this.exception = exception;
	}
	@Override
	public final void run(){
		try{
			new AlertDialog.Builder(loader.activity)
			.setIcon(R.drawable.icon32x32)
			.setTitle(R.string.prompt)
			.setMessage(exception.getMessage())
			.setPositiveButton(R.string.retry, new CommodityRetryClickListener(this))
			.setNegativeButton(R.string.close, new CancelClickListener(this)).show();
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
}
