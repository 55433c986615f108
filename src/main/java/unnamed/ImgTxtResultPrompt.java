package unnamed;

/**
 * Shows the message of a shop grid page that the server refused.
 */
final class ImgTxtResultPrompt implements Runnable {
	private ImgTxtLoadTask owner;
	private String message;

	ImgTxtResultPrompt(ImgTxtLoadTask owner, LoadResult status, String message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public final void run() {
		owner.activity.showLoadMessage(message);
	}
}
