package unnamed;

/** Shows the server's refusal of a login, such as a wrong password. */
final class LoginFailureRunnable extends ToastTask {
	LoginFailureRunnable(LoginRunnable task, LoginResult result) {
		// Shows the server's own status message, not a fixed text.
		super(task.owner.owner.activity, result.status.message);
	}
}
