package unnamed;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;

/**
 * Posted when the server answers a list load with a failure: its message shows in place of the list
 * and over the answer's actions, retry and close.
 */
final class ListResultUpdater implements Runnable {
	private CListLoader loader;
	private LoadResult status;
	private String message;

	ListResultUpdater(CListLoader loader, LoadResult status, String message) {
		this.loader = loader;
		this.status = status;
		this.message = message;
	}

	@Override
	public final void run() {
		// The message fills the list area as well as the dialog.
		CListActivity.showMessage(loader.activity.listView, message);
		// The same choices array goes to the listener, so tapped indexes match the labels.
		CharSequence[] choices = loader.activity.refusalChoices(status);
		loader.activity.showRefusal(message, choices, new ChoiceDialogListener(loader.activity, status, choices));
	}
}
