/*
 * Click handler that DetailViewUpdater installs on the buy button: it records the click through
 * the detail activity, then runs that activity's buy action from the host activity.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;

final class BuyClickListener implements View.OnClickListener{
	private DetailViewUpdater updater;
	BuyClickListener(DetailViewUpdater updater){
		this.updater = updater;
	}
	@Override
	public final void onClick(View v) {	
		CommodityDetailPageActivity.trackClick(updater.activity);
		ActionDispatcher.startAction(updater.hostActivity, CommodityDetailPageActivity.getBuyAction(updater.activity));
	}
	
}
