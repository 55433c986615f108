/*
 * Runs on the UI thread after ContentLoader posts it. It shows the loaded action items in the menu
 * bar and the page title in the title text, parsed as HTML so entities in the title are decoded.
 * In innerMode it writes to ContentActivityGroup's static menuBar and titleText instead of the
 * activity's own.
 */
package unnamed;

import android.text.Html;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

//执行更新
final class UiUpdater implements  Runnable {
	private ContentLoader loader;
	UiUpdater(ContentLoader loader) {
		this.loader=loader;
	}
	@Override
	public final void run() {
		if(!loader.activity.innerMode)//如果不在ContentActivityGroup里运行
		{
			loader.activity.menuBar.setlistAdapter(loader.activity,loader.activity.actionItems);//显示菜单项
			loader.activity.titleText.setText(Html.fromHtml(loader.activity.showContent.title));
		}
		else
		{
			ContentActivityGroup.menuBar.setlistAdapter(loader.activity,loader.activity.actionItems);//显示菜单项
			ContentActivityGroup.titleText.setText(Html.fromHtml(loader.activity.showContent.title));
		}
	}
}
