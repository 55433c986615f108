/*
 * Asks the user, on the handler's thread, to confirm installing a downloaded file. Message code 2
 * carries the file path in obj. It dismisses and clears the holder's progress dialog, then shows a
 * dialog whose confirm button goes to InstallConfirmListener with that path and whose cancel
 * button goes to CancelClickListener. Other codes get only the base handling, and any exception is
 * printed and dropped.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.renmevik.rihannvzhuang.client1006700.R;

final class InstallHandler extends Handler {
    /**
     * The same holder is passed on to both dialog listeners.
     */
    private ProgressDialogHolder holder;

    InstallHandler(ProgressDialogHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void handleMessage(Message message) {
        try {
            switch (message.what) {
            case 2: {
                 ProgressDialogHolder holder = this.holder;
                 // A failing dismiss is printed, and the confirm dialog is still shown afterwards.
                 try {
                     if (holder.progressDialog != null) {
                         holder.progressDialog.dismiss();
                         holder.progressDialog = null;
                     }
                 } catch (Exception e) {
                     e.printStackTrace();
                 }
                 String filePath = (String) message.obj;
                 Context context = this.holder.context;
                 AlertDialog.Builder builder = new AlertDialog.Builder(context);
                 builder.setIcon(R.drawable.infoicon);
                 builder.setTitle(context.getResources().getString(R.string.confirm_install_hint));
                 builder.setMessage(context.getResources().getString(R.string.confirm_install));
                 builder.setPositiveButton(R.string.ensure,
                         new InstallConfirmListener(holder, filePath, context));
                 builder.setNegativeButton(context.getResources().getString(R.string.cancel),
                         new CancelClickListener(holder));
                 builder.show();
                 break;
            }
            default:
                 break;
            }
            super.handleMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
