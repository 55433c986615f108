package unnamed;

/** Shows why the user name change failed. */
final class ShowErrorTask extends ToastTask {
	ShowErrorTask(UsernameSubmitTask task, Exception error) {
		// The text is the "wrong" label, then ": ", then error.getMessage().
		super(task.handler.parent.activity, error);
	}
}
