package unnamed;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;

/**
 * 载入HTML
 */
final class HtmlReloader implements Runnable {
	private ContentLoader activity;
	//构造方法
	HtmlReloader(ContentLoader activity) {
		this.activity=activity;
	}
	@Override
	public final void run()
	{
		try
		{
			activity.activity.webView.getSettings().setBlockNetworkImage(true);
			AppHelper.logDebug("AppDebug","ReadyLoadData");

			activity.activity.webView.loadDataWithBaseURL("",ContentShowActivity.getHtml(activity.activity), "text/html", "utf-8", "");
			AppHelper.logDebug("AppDebug","StartLoadData");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
