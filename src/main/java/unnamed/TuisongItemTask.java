package unnamed;

/** Opens the action that a new-content alert points at, once the channel page is loaded. */
final class TuisongItemTask implements Runnable {
	private StartupLoader host;
	private ActionItem action;

	TuisongItemTask(StartupLoader host, ActionItem action) {
		this.host = host;
		this.action = action;
	}

	@Override
	public final void run() {
		// Only the host's activity is used; the action opens from whichever thread runs this.
		ActionDispatcher.startAction(host.activity, action);
	}
}
