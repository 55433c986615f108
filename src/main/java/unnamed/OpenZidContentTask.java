/*
 * Opens content named by a push ZhuiID lookup; it runs on the UI thread because it starts
 * activities.
 */
package unnamed;

import android.content.Intent;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

final class OpenZidContentTask implements Runnable {
	private StartupLoader host;
	private ZidInfo zidInfo;
	
	OpenZidContentTask(StartupLoader host, ZidInfo zidInfo) {
		this.host = host;
		this.zidInfo = zidInfo;
	}
	
	@Override
	public final void run() {
		// Several items open ContentActivityGroup with a new ZidInfo that carries only the item
		// list. Exactly one item goes straight to ActionDispatcher. An empty list does nothing.
		if (zidInfo.items.size() > 1) { // 多条信息打开频道列表页
			Intent intent = new Intent(host.activity, ContentActivityGroup.class);
			ZidInfo groupInfo = new ZidInfo();
			groupInfo.items = zidInfo.items;
			intent.putExtra("zidinfo", groupInfo);
			host.activity.startActivity(intent);
		} else if (zidInfo.items.size() == 1) {
			// 以下是单个栏目打开
			ActionItem actionInfo = zidInfo.items.get(0);
			ActionDispatcher.startAction(host.activity, actionInfo);
		}
	}
}
