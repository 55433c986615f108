/*
 * Retry button for the ZID list error dialog: it starts a fresh load task for the same ZIDManage
 * on a new thread, leaving the page number as it is.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.ZIDManage;

final class ZidListRetryListener implements DialogInterface.OnClickListener
{
    private ZidListErrorRunnable errorDialog;

    ZidListRetryListener(ZidListErrorRunnable errorDialog)
    {
        this.errorDialog = errorDialog;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        new Thread(ZIDManage.createLoadTask(errorDialog.loader.manage)).start();
    }
}
