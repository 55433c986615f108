package unnamed;

import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.ZIDManage;

/**
 * Retry starts a new load thread for the same page. The page number is left unchanged.
 */
final class RetryClickListener7 implements DialogInterface.OnClickListener
{
    private ErrorDialogRunnable3 errorDialog;

    RetryClickListener7(ErrorDialogRunnable3 errorDialog)
    {
        this.errorDialog = errorDialog;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        new Thread(ZIDManage.createLoadTask(errorDialog.loader.manage)).start();
    }
}
