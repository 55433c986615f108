/*
 * Handles clicks in a choice dialog built from a LoadResult. An entry whose index falls inside the
 * action list dispatches that action. The entry just past the list starts a background load of the
 * next page, unless the result is the last page.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;

public final class ChoiceDialogListener implements
		DialogInterface.OnClickListener {
	private CListActivity activity;
	private LoadResult dialogData;
	private CharSequence[] labels;

	public ChoiceDialogListener(CListActivity contentActivity, LoadResult loadResult,
			CharSequence[] labels) {
		this.activity = contentActivity;
		this.dialogData = loadResult;
		this.labels = labels;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int itemIndex) {
		// Example: with 3 actions, indexes 0 to 2 dispatch actions 0 to 2, and index 3 loads the
		// next page only while lastPage is false.
		if (itemIndex < this.dialogData.actions.size()) {
			ActionDispatcher.startAction(activity,
					(ActionItem) this.dialogData.actions.get(itemIndex));
			return;
		}
		// the entry right after the actions loads the next page
		if ((this.dialogData.actions.size() == itemIndex)
				&& (!this.dialogData.lastPage)) {
			Thread thread = new Thread(
					CListActivity.createLoadTask(activity));
			thread.start();
			return;
		}
		CharSequence[] labels = this.labels;
	}
}
