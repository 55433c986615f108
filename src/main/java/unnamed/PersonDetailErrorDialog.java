/*
 * Shows a load failure as a dialog with the exception's message, a retry button handled by
 * PersonDetailRetryListener, and a close button. Any exception while building or showing the
 * dialog is printed and ignored.
 */
package unnamed;

import android.app.AlertDialog;

import com.renmevik.rihannvzhuang.client1006700.R;

final class PersonDetailErrorDialog
	implements Runnable
{
private Exception error;
/**
 * Package-visible so the retry listener can reach the activity through it.
 */
final PersonDetailLoader loader;

PersonDetailErrorDialog(PersonDetailLoader paramPersonDetailLoader, Exception paramException)
{
this.loader = paramPersonDetailLoader;
this.error = paramException;
}

public final void run()
{
try
{
new AlertDialog.Builder(this.loader.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(this.error.getMessage()).setPositiveButton(R.string.retry, new PersonDetailRetryListener(this)).setNegativeButton(R.string.close, new CancelClickListener(this)).show();
return;
}
catch (Exception localException)
{
localException.printStackTrace();
}
}
}
