/*
 * Handles a tap on a label row from LabelListAdapter by closing the popup, making the row's
 * ActionItem the current action, and loading it.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListGridActivity;

final class CListGridLabelClickListener implements View.OnClickListener {
	private ActionItem item;
	private LabelListAdapter adapter;

	CListGridLabelClickListener(LabelListAdapter adapter, ActionItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		CListGridActivity.closePopup(adapter.activity);
		// currentAction has to be set before loadAction runs so that the load uses the chosen
		// item.
		adapter.activity.currentAction=item;
	  CListGridActivity.loadAction(adapter.activity,adapter.context);
	}
}
