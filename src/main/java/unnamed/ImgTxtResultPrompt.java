package unnamed;

/**
 * Shows the message of a shop grid page that the server refused, over its actions, retry and close.
 */
final class ImgTxtResultPrompt implements Runnable {
	private ImgTxtLoadTask owner;
	private LoadResult status;
	private String message;

	ImgTxtResultPrompt(ImgTxtLoadTask owner, LoadResult status, String message) {
		this.owner = owner;
		this.status = status;
		this.message = message;
	}

	@Override
	public final void run() {
		// Choices are built once and given to the listener, so a tapped index matches the shown
		// label.
		CharSequence[] choices = owner.activity.refusalChoices(status);
		owner.activity.showRefusal(message, choices, new GridOptionClickListener(owner.activity, status, choices));
	}
}
