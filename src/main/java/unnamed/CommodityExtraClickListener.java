/*
 * Click handler for the extra section's button, installed by DetailViewUpdater: it records the
 * click, then runs the detail activity's extra action from the host activity.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;

final class CommodityExtraClickListener implements View.OnClickListener{
	private DetailViewUpdater updater;
	CommodityExtraClickListener(DetailViewUpdater updater){
		this.updater = updater;
	}
	@Override
	public final void onClick(View v) {
		CommodityDetailPageActivity.trackClick(updater.activity);
		ActionDispatcher.startAction(updater.hostActivity, CommodityDetailPageActivity.getExtraAction(updater.activity));
	}
	
}
