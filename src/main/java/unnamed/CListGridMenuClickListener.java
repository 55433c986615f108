/*
 * Toggles the activity's menu bar when the title bar's menu button is tapped; CListGridView
 * attaches this listener to btn_menu.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListGridActivity;

final class CListGridMenuClickListener implements View.OnClickListener {
	private CListGridView owner;

	CListGridMenuClickListener(CListGridView owner, CListGridActivity activitygrid) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		this.owner.activity.menuBar.toggle();
	}
}
