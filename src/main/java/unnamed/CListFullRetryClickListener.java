/*
 * Retry button of the full-list error dialog. It starts CListFullActivity's load runnable again on
 * a new thread, reaching the activity through the dialog runnable's owner task.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;

final class CListFullRetryClickListener implements android.content.DialogInterface.OnClickListener {
   private CListFullErrorDialogRunnable parent = null;
   CListFullRetryClickListener(CListFullErrorDialogRunnable parent) {
      this.parent = parent;
   }
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      new Thread(CListFullActivity.createLoadRunnable(this.parent.owner.activity)).start();
   }
}
