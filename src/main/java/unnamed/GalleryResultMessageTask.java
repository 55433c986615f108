package unnamed;

/**
 * Shows the message of a gallery page that the server refused.
 */
final class GalleryResultMessageTask implements Runnable {
	private FullListLoadTask owner;
	private String message;

	GalleryResultMessageTask(FullListLoadTask owner, LoadResult status, String message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public final void run() {
		owner.activity.showLoadMessage(message);
	}
}
