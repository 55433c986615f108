package unnamed;

/** Shows why the login request failed. */
final class LoginErrorRunnable extends ToastTask {
	LoginErrorRunnable(LoginRunnable task, Exception error) {
		// The activity is reached through the login task's owner chain.
		super(task.owner.owner.activity, error);
	}
}
