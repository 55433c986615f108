package unnamed;

/** Says that the update check failed, and why. */
final class UpdateErrorTask extends ToastTask {
	UpdateErrorTask(UpdateCheckTask task, Exception error) {
		// The toast text is the "wrong" label, ": ", and the error's message.
		super(task.clickListener.adapter.activity, error);
	}
}
