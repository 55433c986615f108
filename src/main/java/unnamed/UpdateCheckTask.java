/*
 * Checks for a newer app version. It builds the Update URL from the API base and the common
 * parameters, requests it and parses the reply into an UpdateInfo. It then posts exactly one task
 * to the activity's handler: a prompt dialog when an update is needed, a result task otherwise, or
 * an error task if any step throws.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.OptionListActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

final class UpdateCheckTask
	implements Runnable
{

    UpdateCheckTask(UpdateCheckClickListener updatecheckclicklistener)
    {
        clickListener = updatecheckclicklistener;
    }

    public final void run()
    {
        try
        {
        	OptionListActivity activity = clickListener.adapter.activity;
            String text = ApiHelper.getApiUrl(activity, "");
            String params = ApiHelper.buildCommonParams(activity);
            // The URL is the base, then /utility/Update. with the format from ApiHelper, then a
            // question mark and the common parameters.
            String url = (new StringBuilder()).append(text).append("/utility/Update.").append(ApiHelper.format).append("?").append(params).toString();
            String httpResult = HttpClient.request(activity, url, 0, true, true);
            UpdateInfo updateinfo = new UpdateInfo(httpResult);
           if (updateinfo.status.needUpdate)
           {
                // The message puts the current version, the new version and the update notes on
                // separate lines, each label followed by a full-width colon.
                text = (new StringBuilder()).append(clickListener.adapter.activity.getString(R.string.currentversion)).append("：").append(clickListener.adapter.activity.getString(R.string.softversionshow)).append("\n").append(clickListener.adapter.activity.getString(R.string.newversion)).append("：").append(updateinfo.newVersion).append("\n").append(clickListener.adapter.activity.getString(R.string.updateinfo)).append("：").append(updateinfo.updateContent).toString();
        	    // The url variable is reused to pass the download link to the dialog task.
        	    url = updateinfo.downloadUrl;
               clickListener.adapter.activity.handler.post(new UpdateDialogTask(this, text, url));
           }else{
            clickListener.adapter.activity.handler.post(new UpdateResultTask(this, updateinfo));
           }
        }
        catch(Exception exception)
        {
            // Any exception from building the URL, the request or the parsing ends up here and is
            // reported through the handler.
            clickListener.adapter.activity.handler.post(new UpdateErrorTask(this, exception));
        }
    }

    final UpdateCheckClickListener clickListener;
}
