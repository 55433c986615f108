/*
 * Click handler for the seller section, installed by DetailViewUpdater only when a seller action
 * exists: it records the click, then runs that action from the host activity.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;

final class CommoditySellerClickListener implements View.OnClickListener {
	private DetailViewUpdater updater;
	CommoditySellerClickListener(DetailViewUpdater updater){
		this.updater = updater;
	}
	@Override
	public final void onClick(View v) {
		CommodityDetailPageActivity.trackClick(updater.activity);
		ActionDispatcher.startAction(updater.hostActivity, CommodityDetailPageActivity.getSellerAction(updater.activity));
	}
	
}
