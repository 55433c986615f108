package unnamed;

import com.renmevik.rihannvzhuang.client1006700.R;

/** Shows on the main thread why a selection's options could not be loaded. */
class CatalogErrorTask implements Runnable {
	private final CatalogSelectionListener listener;
	private final String message;

	CatalogErrorTask(CatalogSelectionListener listener, String message) {
		this.listener = listener;
		this.message = message;
	}

	@Override
	public final void run() {
		// The message is passed as given; an exception without a message gives null here.
		AppHelper.showAlert(this.listener.activity, this.listener.activity.getString(R.string.prompt), this.message,
				R.drawable.icon32x32);
	}
}
