/*
 * Shows the load-failure dialog for a CListFullLoadTask, with the exception's message as its text.
 * Retry goes to CListFullRetryClickListener, which restarts the load, and Close goes to
 * CancelClickListener.
 */
package unnamed;

import android.app.AlertDialog;

import com.renmevik.rihannvzhuang.client1006700.R;

final class CListFullErrorDialogRunnable implements Runnable {
   final CListFullLoadTask owner;
   private Exception error = null;
   CListFullErrorDialogRunnable(CListFullLoadTask owner, Exception error) {
      this.owner = owner;
      this.error = error;
   }

   @Override
   public final void run() {
      // Any exception raised while building or showing the dialog is swallowed, leaving no prompt
      // and no retry.
      try {
         new AlertDialog.Builder(this.owner.activity)
            .setIcon(R.drawable.icon32x32)
            .setTitle(R.string.prompt)
            .setMessage(this.error.getMessage())
            .setPositiveButton(R.string.retry, new CListFullRetryClickListener(this))
            .setNegativeButton(R.string.close, new CancelClickListener(this))
            .show();
      }
      catch (Exception ex) {
      }
   }
}
