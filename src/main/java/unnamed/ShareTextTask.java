/*
 * Opens the system share chooser with a text and a link. execute passes the URL and the share
 * text, and doInBackground only copies them into the task. onPostExecute then dismisses the
 * spinner and, when the URL is not empty, sends a plain-text intent. Its subject is the share2u
 * string plus the text, and its body fits the text, the messagestring1 string and the URL into 140
 * characters.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;

import com.renmevik.rihannvzhuang.client1006700.R;

/**
 * 分享。
 * 
 * 
 */
final class ShareTextTask extends AsyncTask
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
     * 分享内容。
     */
    private String shareText = "";
    
    /**
     * 获得分享地址。
     * 
     * @param params
     *        请求参数。params[0]=url，params[1]=shareText
     */
    @Override
    protected final Object doInBackground(Object[] params)
    {
        return loadShareText(params);
    }
    
    @Override
    protected final void onPostExecute(Object result)
    {
        String shareUrl = (String) result;
        progressDialog.dismiss();
        if (!shareUrl.equals(""))
        {
            Intent it = new Intent(Intent.ACTION_SEND);
            it.setType("text/plain");
            it.putExtra(
                Intent.EXTRA_SUBJECT,
                activity.getString(R.string.share2u) + shareText);
            int totalLen = 140;
            // Room left for the text: for example, a 20-character messagestring1 and a
            // 40-character URL leave 80 characters, so a 100-character text is cut to its first
            // 80.
            int contentLen = totalLen
                - (activity.getString(R.string.messagestring1) + shareUrl)
                    .length();
            String content = shareText;
            // If the suffix and URL alone exceed 140, no shareText is left in the body.
            if (contentLen < shareText.length())
            {
                content = shareText.substring(0, Math.max(contentLen, 0));
            }
            it.putExtra(Intent.EXTRA_TEXT, content
                + activity.getString(R.string.messagestring1) + shareUrl);
            activity.startActivity(Intent.createChooser(
                it,
                activity.getString(R.string.sendmail)));
            
        }
    }
    
    /**
     * 构造方法。
     * 
     * @param activity
     *        该类所依赖的Activity
     */
    public ShareTextTask(Activity activity)
    {
        this.activity = activity;
        progressDialog = new ProgressDialog(this.activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(this.activity
            .getString(R.string.loadingstring1));
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
    }
    
    /**
     * 读取分享地址及分享内容。
     * 
     * @param params
     *        请求参数。params[0]=url
     *        params[1]=shareText
     * @return 分享地址
     */
    
    private String loadShareText(Object[] params)
    {
        String shareUrl = "";
        try
        {
            // The share text is stored on the task for onPostExecute. If params has fewer than two
            // entries, or either entry is null, the exception leaves the URL empty, so nothing is
            // shared.
            this.shareText = params[1].toString();
            shareUrl = params[0].toString();
        }
        catch (Exception e)
        {
        }
        return shareUrl;
    }
}
