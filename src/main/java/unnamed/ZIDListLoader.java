/*
 * Background task that fetches one page of the ZID list and hands the result to the UI thread
 * through manage.handler. It sets manage.loading while the request runs and stores the parsed page
 * on manage.contentPage. It then posts AppendListRunnable on success, LoadingTextRunnable with the
 * status message on a failed status, or ZidListErrorRunnable when an exception is thrown.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.ZIDManage;

public final class ZIDListLoader implements Runnable
{
    final ZIDManage manage;

    public ZIDListLoader(ZIDManage zIDManage)
    {
        this.manage = zIDManage;
    }

    public final void run()
    {
        this.manage.loading = true;

        try
        {
            // The Page parameter is read from manage.page at this moment, and PicWidth is the
            // screen width in pixels.
            manage.contentPage = new ContentPage(HttpClient.request(manage,
                    ApiHelper.getApiUrl(manage, "") + "/content/ZIDList." + ApiHelper.format + "?GetAll=1&Page=" + manage.page + "&TEXTHTML=1&PicWidth=" + DensityUtil.getScreenWidth(manage) + ApiHelper.buildCommonParams(manage),
                    0, true, false));

            if (manage.contentPage.status.success)
            {
                // loading is cleared before the post, so the adapter draws the see-more row when
                // AppendListRunnable refreshes the list.
                manage.loading = false;
                manage.handler.post(new AppendListRunnable(this));
            }
            else
            {
                String message = manage.contentPage.status.message;
                manage.handler.post(new LoadingTextRunnable(this, message));
            }
        }
        catch (Exception ex)
        {
            manage.loading = false;
            manage.handler.post(new ZidListErrorRunnable(this, ex));
        }
    }
}
