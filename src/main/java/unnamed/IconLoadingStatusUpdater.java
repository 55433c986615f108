/*
 * UI-thread update of the launch text while StartupLoader downloads an icon. It appends the quoted
 * item name and "..." to the loadicon string; for an item named News, that gives loadicon text +
 * "News"...
 */
package unnamed;

import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.R;

final class IconLoadingStatusUpdater implements Runnable {
	private StartupLoader host;
	private String itemName;
	
	IconLoadingStatusUpdater(StartupLoader host, String itemName) {
		this.host = host;
		this.itemName = itemName;
	}
	
	@Override
	public final void run() {
		((TextView) host.activity.findViewById(R.id.launchtxt))
				.setText(host.activity.getString(R.string.loadicon) + "\"" + itemName + "\"...");
	}
}
