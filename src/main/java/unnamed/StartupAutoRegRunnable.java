package unnamed;

/** Posted by StartupLoader when no login is saved and AutoReg is set: registers at once. */
final class StartupAutoRegRunnable implements Runnable {
	private StartupLoader host;

	StartupAutoRegRunnable(StartupLoader host) {
		this.host = host;
	}

	@Override
	public final void run() {
		// Only the activity is taken from host, and registration starts at once.
		new AutoRegisterTask(host.activity).execute();
	}
}
