/*
 * Menu button handler that shows or hides the file browser activity's menu bar on each click.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.FileListActivity;

final class MenuButtonListener implements View.OnClickListener {
	private FileBrowserView owner;
	MenuButtonListener(FileBrowserView browser,FileListActivity activity) {
		this.owner = browser;
	}

	@Override
	public final void onClick(View unused) {
		owner.activity.menuBar.toggle();
	}
}
