package unnamed;

/** Shows the server's answer to the user name change. */
final class ShowMessageTask extends ToastTask {
	ShowMessageTask(UsernameSubmitTask task, String message) {
		// The server's message is shown unchanged, with no prefix.
		super(task.handler.parent.activity, message);
	}
}
