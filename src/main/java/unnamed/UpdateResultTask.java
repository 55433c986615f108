package unnamed;

import com.renmevik.rihannvzhuang.client1006700.R;

/** Says that the installed version is the newest. */
final class UpdateResultTask extends ToastTask {
	UpdateResultTask(UpdateCheckTask task, UpdateInfo info) {
		// info is unused; the text is always the "notupdate" string.
		super(task.clickListener.adapter.activity, task.clickListener.adapter.activity.getString(R.string.notupdate));
	}
}
