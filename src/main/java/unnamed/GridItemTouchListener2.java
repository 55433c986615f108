package unnamed;

import android.view.View;

/** A bottom bar cell opens its action. */
final class GridItemTouchListener2 implements View.OnClickListener {
	private MainGridAdapter adapter;
	private ActionItem action;

	GridItemTouchListener2(MainGridAdapter adapter, ActionItem action) {
		this.adapter = adapter;
		this.action = action;
	}

	@Override
	public final void onClick(View v) {
		ActionDispatcher.startAction(adapter.mainActivity, action);
	}
}
