/*
 * Opens the tapped bottom bar cell's action from the main grid's activity.
 */
package unnamed;

import android.view.View;

/** A bottom bar cell opens its action. */
final class MainBarItemClickListener implements View.OnClickListener {
	private MainGridAdapter adapter;
	private ActionItem action;

	MainBarItemClickListener(MainGridAdapter adapter, ActionItem action) {
		this.adapter = adapter;
		this.action = action;
	}

	@Override
	public final void onClick(View v) {
		// The adapter supplies the activity the action starts from.
		ActionDispatcher.startAction(adapter.mainActivity, action);
	}
}
