package unnamed;

import android.view.View;

/** Asks the server for a newer version off the UI thread (UpdateCheckTask). */
final class UpdateCheckClickListener implements View.OnClickListener {
	final OptionListAdapter adapter;

	UpdateCheckClickListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View view) {
		// Each click starts a new thread, so repeated clicks start parallel checks.
		new Thread(new UpdateCheckTask(this)).start();
	}
}
