/*
 * Click handler for the option button, installed by DetailViewUpdater: it records the click, then
 * runs the detail activity's option action from the host activity.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;

final class OptionClickListener implements View.OnClickListener{
	private DetailViewUpdater updater;
	OptionClickListener(DetailViewUpdater updater){
		this.updater = updater;
	}
	@Override
	public final void onClick(View v) {
		CommodityDetailPageActivity.trackClick(updater.activity);
		ActionDispatcher.startAction(updater.hostActivity, CommodityDetailPageActivity.getOptionAction(updater.activity));
	}
	
}
