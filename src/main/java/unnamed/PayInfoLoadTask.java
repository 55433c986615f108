/*
 * Loads one ActionItem by action id in the background behind a cancelable spinner. When the item
 * arrives it is dispatched through ActionDispatcher; a null result shows a short warning toast
 * instead.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.renmevik.rihannvzhuang.client1006700.R;

public final class PayInfoLoadTask extends AsyncTask {
    private ProgressDialog progressDialog;
    private Context context;
    private int actionId;
 
    public PayInfoLoadTask(Context context, int actionId) {
        this.context = context;
        this.actionId = actionId;
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(context.getString(R.string.loadingstring1));
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        // Cancelling from the dialog marks the task cancelled, so onPostExecute is skipped and
        // nothing is dispatched.
        progressDialog.setOnCancelListener(dialog -> cancel(false));
        progressDialog.show();
    }

    private ActionItem loadActionItem() {
        ActionItem actionitem = null;
        try {
            // Any exception is printed and leaves the result null, which onPostExecute turns into
            // the toast; this includes the case where getActionItem returns null, because reading
            // .item then throws.
            actionitem = AppHelper.getActionItem(context, false, actionId).item;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return actionitem;
    }

    protected final Object doInBackground(Object aobj[]) {
        return loadActionItem();
    }

    protected final void onPostExecute(Object obj) {
        ActionItem actionitem = (ActionItem)obj;
        if(progressDialog != null)
            progressDialog.dismiss();
        if(actionitem != null)
            ActionDispatcher.startAction(context, actionitem);
        else
            Toast.makeText(context, R.string.warnstring4, Toast.LENGTH_SHORT).show();
    }
}
