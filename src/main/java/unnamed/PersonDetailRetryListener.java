/*
 * Retry button of the error dialog. It starts the activity's loader task on a new thread and shows
 * the progress dialog again. The flag was already cleared when the error was caught, so this new
 * run is allowed to proceed.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.PersonDetailPageActivity;

final class PersonDetailRetryListener
  implements DialogInterface.OnClickListener
{
  private PersonDetailErrorDialog errorDialog;

  PersonDetailRetryListener(PersonDetailErrorDialog paramErrorDialog)
  {
    this.errorDialog = paramErrorDialog;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    new Thread(PersonDetailPageActivity.getLoaderTask(this.errorDialog.loader.activity)).start();
    PersonDetailPageActivity.getProgressDialog(this.errorDialog.loader.activity).show();
  }
}
