package unnamed;

/** Shows the server's answer to the password change. */
final class PasswordSuccessUpdater extends ToastTask {
	PasswordSuccessUpdater(PasswordSubmitTask task, String message) {
		// The activity is reached through task.owner.owner, so both links must be set when the
		// answer is shown.
		super(task.owner.owner.activity, message);
	}
}
