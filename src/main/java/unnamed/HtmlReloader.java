/*
 * Runs on the UI thread after ContentLoader posts it. It blocks network images, then loads the
 * markup from ContentShowActivity.getHtml with an empty base URL. Any exception is printed and
 * ignored, leaving the previous page shown.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;

/**
 * 载入HTML
 */
final class HtmlReloader implements Runnable {
	private ContentLoader loader;
	//构造方法
	HtmlReloader(ContentLoader loader) {
		this.loader=loader;
	}
	@Override
	public final void run()
	{
		try
		{
			loader.activity.webView.getSettings().setBlockNetworkImage(true);
			AppHelper.logDebug("AppDebug","ReadyLoadData");

			loader.activity.webView.loadDataWithBaseURL("",ContentShowActivity.getHtml(loader.activity), "text/html", "utf-8", "");
			AppHelper.logDebug("AppDebug","StartLoadData");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
