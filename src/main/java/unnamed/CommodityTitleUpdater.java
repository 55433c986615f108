/*
 * Runnable that puts the loaded detail's action items into a menu bar and its title into a title
 * view. Outside inner mode it writes to the activity's own menu bar and title; in inner mode it
 * writes to the static ones in ContentActivityGroup.
 */
package unnamed;

import android.text.Html;

import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

public final class CommodityTitleUpdater implements Runnable{
	private CommodityDetailPageActivity activity;
	public CommodityTitleUpdater(CommodityDetailPageActivity activity){
		this.activity = activity;
	}
	@Override
	public final void run(){
		// Does nothing while no detail has been loaded.
		if (CommodityDetailPageActivity.getDetail(activity)!= null){
			if(!CommodityDetailPageActivity.isInnerMode(activity)){
			activity.menuBar.setlistAdapter(activity, CommodityDetailPageActivity.getDetail(activity).actionItems);
			// Html.fromHtml renders markup in the title instead of showing the tags.
			activity.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getDetail(activity).title));
			}else
			{
				// embedded in the content group: update the group's shared menu bar and title
				ContentActivityGroup.menuBar.setlistAdapter(activity, CommodityDetailPageActivity.getDetail(activity).actionItems);
				ContentActivityGroup.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getDetail(activity).title));	
			}
			
		}
	}
}
