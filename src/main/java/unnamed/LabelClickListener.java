/*
 * When a label is tapped, makes its ActionItem the list activity's current action, reloads the
 * list through CListActivity.reload and then hides the menu.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;

final class LabelClickListener implements View.OnClickListener {
	private LabelAdapter adapter;
	private ActionItem action;

	LabelClickListener(LabelAdapter adapter, ActionItem action) {
		this.adapter = adapter;
		this.action = action;
	}

	public void onClick(View view) {
		this.adapter.activity.action = this.action;
		CListActivity.reload(this.adapter.activity, this.adapter.context);
		CListActivity.hideMenu(this.adapter.activity);
	}
}
