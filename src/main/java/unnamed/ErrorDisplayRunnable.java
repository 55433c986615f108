package unnamed;

/**
 * Shows the message of a grid page that the server refused, over its actions, retry and close.
 */
final class ErrorDisplayRunnable implements Runnable {
	private GridLoader owner;
	private LoadResult status;
	private String message;

	ErrorDisplayRunnable(GridLoader owner, LoadResult status, String message) {
		this.owner = owner;
		this.status = status;
		this.message = message;
	}

	@Override
	public final void run() {
		// The same choices array goes to the dialog and to the listener, so a tapped index maps
		// back to its entry.
		CharSequence[] choices = owner.activity.refusalChoices(status);
		owner.activity.showRefusal(message, choices, new CListGridChoiceListener(owner.activity, status, choices));
	}
}
