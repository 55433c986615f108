package unnamed;

/**
 * Shows the message of a gallery page that the server refused, over its actions, retry and close.
 */
final class GalleryResultMessageTask implements Runnable {
	private GalleryLoadTask owner;
	private LoadResult status;
	private String message;

	GalleryResultMessageTask(GalleryLoadTask owner, LoadResult status, String message) {
		this.owner = owner;
		this.status = status;
		this.message = message;
	}

	@Override
	public final void run() {
		CharSequence[] choices = owner.activity.refusalChoices(status);
		// This is answered by ListDialogClickListener. The same choices array goes to the dialog
		// and the listener, so indexes match.
		owner.activity.showRefusal(message, choices, new ListDialogClickListener(owner.activity, status, choices));
	}
}
