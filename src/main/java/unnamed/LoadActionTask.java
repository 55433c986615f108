/*
 * Runs on a background thread to load an action page. It builds a Show request from the activity's
 * actionItem, fetches it through HttpClient, stores the parsed LoadResponse on the activity and
 * dismisses the loading dialog. It then posts exactly one main-thread task: LoadFailedTask for an
 * unsuccessful result, ErrorDialogTask for an exception, or ResultUpdateTask on success.
 */
package unnamed;

import android.os.Looper;

import com.renmevik.rihannvzhuang.client1006700.ActionActivity;

public final class LoadActionTask implements Runnable {

    final ActionActivity activity;

    public LoadActionTask(ActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Looper.prepare();
        try {
            int zid = this.activity.actionItem.zid;
            int actionId = this.activity.actionItem.actionId;
            String sourceId = this.activity.actionItem.url;
            String extraParams = this.activity.actionItem.param;
            ActionItem item = this.activity.actionItem;
            // Example with ActionID 5 and ZID 2: "<api>/action/Show.<format>?ActionID=5&ZID=2"
            // plus the common params, then SourceID when present and extraParams appended as is.
            String url = ApiHelper.getApiUrl(this.activity, item.host) + "/action/Show." + ApiHelper.format + "?ActionID=" + actionId + "&ZID=" + zid + ApiHelper.buildCommonParams(this.activity);
            if (sourceId != null) {
                url = url + "&SourceID=" + sourceId;
            }

            if (extraParams != null) {
                url = url + extraParams;
            }

            // The result is stored on the activity before the tasks posted below read it.
            this.activity.loadResult = new LoadResponse(HttpClient.request(this.activity, url, item.cacheTime, item.cacheTime >= 0, false));
            // The dialog is dismissed before success is checked, so it closes on success and on
            // failure.
            this.activity.loadingDialog.dismiss();
            if (!this.activity.loadResult.result.success) {
                LoadResult result = this.activity.loadResult.result;
                this.activity.mainHandler.post(new LoadFailedTask(this, result));
                return;
            }
        } catch (Exception e) {
            this.activity.loadingDialog.dismiss();
            this.activity.mainHandler.post(new ErrorDialogTask(this, e));
            return;
        }

        this.activity.mainHandler.post(new ResultUpdateTask(this));
        // Nothing more is queued on this thread's looper: it is quit first, so Looper.loop() returns
        // and the thread ends.
        Looper.myLooper().quit();
        Looper.loop();
        this.activity.loaded = true;
    }
}
