/*
 * Closes the commodity detail screen when the back button is clicked, by finishing the activity
 * held by the layout.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;

final class CommodityBackClickListener implements View.OnClickListener {
	
	private CommodityDetailLayout layout;

	/**
	 * The activity argument is not stored; the activity is reached through the layout.
	 */
	CommodityBackClickListener(CommodityDetailLayout l,CommodityDetailPageActivity a){
		layout = l;
	}
	
	@Override
	public void onClick(View v) {
		layout.activity.finish();
	}

}
