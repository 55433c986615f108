/*
 * Handles taps on the grid screen's back button by finishing the activity held by the owning
 * CListGridView.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListGridActivity;

final class CListGridBackClickListener implements View.OnClickListener {
	private CListGridView owner;

	CListGridBackClickListener(CListGridView owner, CListGridActivity activitygrid) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		this.owner.activity.finish();
	}
}
