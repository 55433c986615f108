/*
 * Looks up the action for a share and runs it. The constructor shows a cancelable spinner dialog.
 * doInBackground builds the Share2ActionItem API URL from params[0] and parses the HTTP response
 * into an ActionItem. onPostExecute dismisses the dialog and dispatches the item if one was found.
 * Any exception during the request gives a null result, so nothing is dispatched.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.renmevik.rihannvzhuang.client1006700.R;

/**
 * 分享。
 * 
 * 
 */
final class ShareActionLoader extends AsyncTask
{
    /**
     * 进度对话框。
     */
    private ProgressDialog progressDialog = null;
    
    /**
     * 该类所依赖的Activity。
     * 
     */
    private Activity activity = null;
    
    /**
     * 通过api查询获得对应的ActionItem。
     * 
     * @param params
     *        请求参数。params[0].AIID
     */
    @Override
    protected final Object doInBackground(Object[] params)
    {
        return loadShareItem(params);
    }
    
    @Override
    protected final void onPostExecute(Object result)
    {
        ActionItem shareItem = (ActionItem) result;
        progressDialog.dismiss();
        // A null result only closes the dialog.
        if (shareItem != null)
        {
            ActionDispatcher.startAction(activity, shareItem);
        }
    }
    
    /**
     * 构造方法。
     * 
     * @param activity
     *        该类所依赖的Activity
     */
    public ShareActionLoader(Activity activity)
    {
        // Must be constructed on the UI thread, because the constructor shows the dialog.
        this.activity = activity;
        progressDialog = new ProgressDialog(this.activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(this.activity
            .getString(R.string.loadingstring1));
        // Cancelling the dialog cancels the task, so no action is dispatched.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setOnCancelListener(dialog -> cancel(false));
        progressDialog.show();
    }
    
    /**
     * 通过api查询获得对应的ActionItem。
     * 
     * @param params
     *        请求参数。params[0].AIID
     * @return 该分享的ActionItem
     */
    
    private ActionItem loadShareItem(Object[] params)
    {
        // Stays null when building the URL, making the request or parsing throws, because the
        // exception is swallowed.
        ActionItem shareItem = null;
        try
        {
            final Activity dependentActivity = activity;
            StringBuilder builder = new StringBuilder();
            // The URL is the API base, then the path with ApiHelper.format as its extension, then
            // an AIID value taken from params[0], then the common parameters appended as built.
            builder.append(ApiHelper.getApiUrl(dependentActivity, ""))
                .append("/content/Share2ActionItem.")
                .append(ApiHelper.format).append("?").append("AIID=")
                .append(params[0].toString())
                .append(ApiHelper.buildCommonParams(dependentActivity));
            ResponseParser resp;
            String resultStr = HttpClient.request(
                dependentActivity,
                builder.toString(),
                0,
                true,
                false);
            resp = new ResponseParser(resultStr);
            shareItem = resp.item;
        }
        catch (Exception e)
        {
        }
        
        return shareItem;
    }
}
