/*
 * Builds one request address from the item's host, ids, source and parameters, fetches it on this
 * worker thread and parses the reply; either way the progress dialog is closed and one runnable
 * goes to ActionDispatcher's main handler.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

import java.net.URLEncoder;

/**
 * Runs a server-side action (type 4) off the main thread: sends it with its parameters, then shows
 * the server's answer (ResultDialogRunnable) or the error (ErrorDialogRunnable) on the main thread.
 */
final class ActionWorkerThread extends Thread {
    final Activity activity;
    final ActionItem item;
    private final ExtraParam[] extraParams;
    private final String str;
    private final ProgressDialog progressDialog;

    ActionWorkerThread(ExtraParam[] extraParams, Activity activity, ActionItem item, String str,
            ProgressDialog progressDialog) {
        this.extraParams = extraParams;
        this.activity = activity;
        this.item = item;
        this.str = str;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            // Only SourceID is encoded (URLEncoder turns a space into +); item.param and str are
            // appended as they stand, so they must already be in "&Key=Value" form.
            String url = ApiHelper.getApiUrl(activity, item.host) + "/action/Do." + ApiHelper.format
                    + "?ActionID=" + item.actionId + "&ZID=" + item.zid + "&SourceID="
                    + URLEncoder.encode(item.url, "UTF-8") + item.param + str;
            if (extraParams != null) {
                // Each extra value is encoded but its name is not; a null array adds nothing.
                for (ExtraParam p : extraParams) {
                    url += "&" + p.name + "=" + URLEncoder.encode(p.value, "UTF-8");
                }
            }
            url += ApiHelper.buildCommonParams(activity);
            ResponseParser result = new ResponseParser(HttpClient.request(activity, url, 0, false, true));
            progressDialog.dismiss();
            ActionDispatcher.mainHandler.post(new ResultDialogRunnable(this, result));
        } catch (Exception e) {
            progressDialog.dismiss();
            ActionDispatcher.mainHandler.post(new ErrorDialogRunnable(this, e));
        }
    }
}
