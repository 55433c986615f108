package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.renmevik.rihannvzhuang.client1006700.R;

/**
 * A form the server refused: its message over the page's actions, reload (unless it is the last)
 * and close (ItemClickListener).
 */
public final class LoadFailedTask implements Runnable {
	private LoadActionTask task;
	private LoadResult result;

	LoadFailedTask(LoadActionTask task, LoadResult result) {
		this.task = task;
		this.result = result;
	}

	public final void run() {
		CharSequence[] labels = labels(task.activity, result);
		new AlertDialog.Builder(task.activity).setTitle(result.message)
				.setItems(labels, new ItemClickListener(task.activity, result, labels)).show();
		task.activity.loaded = true;
	}

	/** The choices after a failed load: the result's actions, then retry unless it is the last page, then close. */
	public static CharSequence[] labels(Context context, LoadResult result) {
		int n = result.actions.size();
		CharSequence[] labels = new CharSequence[result.lastPage ? n + 1 : n + 2];
		for (int i = 0; i < n; i++)
			labels[i] = result.actions.get(i).name;
		if (!result.lastPage)
			labels[n] = context.getString(R.string.retry);
		labels[labels.length - 1] = context.getString(R.string.close);
		return labels;
	}
}
