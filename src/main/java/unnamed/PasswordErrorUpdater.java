package unnamed;

/** Shows why the password change failed. */
final class PasswordErrorUpdater extends ToastTask {
	PasswordErrorUpdater(PasswordSubmitTask task, Exception error) {
		// The activity is reached through task.owner.owner, so both links must be set when the
		// failure is shown.
		super(task.owner.owner.activity, error);
	}
}
