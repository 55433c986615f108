/*
 * Handles a tap on a related good: it notifies the activity through onRelatedGoodsClick, then
 * dispatches the item's target with the adapter's context.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;

final class GoodsItemClickListener implements View.OnClickListener {
	private GoodsAdapter adapter;
	private GoodsInfo item;
	
	GoodsItemClickListener(GoodsAdapter a,GoodsInfo g){
		adapter = a;
		item = g;
	}
	
	@Override
	public void onClick(View v) {
		CommodityDetailPageActivity.onRelatedGoodsClick(adapter.activity);
		ActionDispatcher.startAction(adapter.context, item.target);
	}

}
