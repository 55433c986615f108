package unnamed;

import android.content.DialogInterface;

/** Registers a generated user (AutoRegisterTask) from the user info screen. */
final class AutoRegisterListener implements DialogInterface.OnClickListener {
	private LogoutClickListener owner;

	AutoRegisterListener(LogoutClickListener owner) {
		this.owner = owner;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// A new task is made for each tap; the activity is reached through owner.owner.
		new AutoRegisterTask(owner.owner.activity).execute();
	}
}
