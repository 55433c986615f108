package unnamed;

/**
 * Shows the message of a grid page that the server refused.
 */
final class ErrorDisplayRunnable implements Runnable {
	private GridLoader owner;
	private String message;

	ErrorDisplayRunnable(GridLoader owner, LoadResult status, String message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public final void run() {
		owner.activity.showLoadMessage(message);
	}
}
