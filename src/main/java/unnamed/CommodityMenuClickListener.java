/*
 * Shows the activity's menu bar when the menu button is clicked, reaching the activity through the
 * layout.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;

final class CommodityMenuClickListener implements View.OnClickListener {
	
	private CommodityDetailLayout layout;

	/**
	 * The activity argument is ignored.
	 */
	CommodityMenuClickListener(CommodityDetailLayout l,CommodityDetailPageActivity a){
		layout = l;
	}
	
	@Override
	public void onClick(View v) {
		//点击菜单按钮后弹出菜单
		layout.activity.menuBar.show();
	}

}
