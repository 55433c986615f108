package unnamed;

/**
 * Runs once a page with ready HTML is in the web view: applies the chosen text size to it.
 */
final class HtmlShownTask implements Runnable {
	private ContentLoader loader;

	HtmlShownTask(ContentLoader loader) {
		this.loader = loader;
	}

	/**
	 * Only forwards to applyTextSize. The loader just supplies the activity.
	 */
	public final void run() {
		loader.activity.applyTextSize();
	}
}
