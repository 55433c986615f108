package unnamed;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;

/**
 * Posted when the server answers a list load with a failure: its message shows in place of the list.
 */
final class ListResultUpdater implements Runnable {
	private CListLoader loader;
	private String message;

	ListResultUpdater(CListLoader loader, LoadResult status, String message) {
		this.loader = loader;
		this.message = message;
	}

	@Override
	public final void run() {
		CListActivity.showMessage(loader.activity.listView, message);
	}
}
