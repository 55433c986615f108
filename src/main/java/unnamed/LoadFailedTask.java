package unnamed;

import android.app.AlertDialog;

import com.renmevik.rihannvzhuang.client1006700.ActionActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

/**
 * Shows a refused form load on the main thread: the server's message over a list of its actions,
 * then retry (unless it is the last page) and close (ActionFormRefusalClickListener).
 */
final class LoadFailedTask implements Runnable {
	private final LoadActionTask loadTask;
	private final LoadResult result;

	LoadFailedTask(LoadActionTask loadTask, LoadResult result) {
		this.loadTask = loadTask;
		this.result = result;
	}

	@Override
	public final void run() {
		ActionActivity activity = this.loadTask.activity;
		int count = this.result.actions.size();
		// One extra slot for close, two when retry is offered: 3 actions and not the last page
		// give 5 labels.
		CharSequence[] labels = new CharSequence[count + (this.result.lastPage ? 1 : 2)];
		for (int i = 0; i < count; i++) {
			labels[i] = this.result.actions.get(i).name;
		}
		if (!this.result.lastPage) {
			labels[count] = activity.getString(R.string.retry);
		}
		// Close always takes the final slot, whether or not retry is present.
		labels[labels.length - 1] = activity.getString(R.string.close);
		new AlertDialog.Builder(activity).setIcon(R.drawable.icon32x32).setTitle(this.result.message)
				.setItems(labels, new ActionFormRefusalClickListener(activity, this.result, labels)).show();
		// Set after the dialog is shown, even though this load was refused.
		activity.loaded = true;
	}
}
