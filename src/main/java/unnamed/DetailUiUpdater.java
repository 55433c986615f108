/*
 * Runs on the handler after a successful load. It puts the detail's action items and HTML-rendered
 * title into the activity's own menu bar and title, or, in inner mode, into the ones in
 * ContentActivityGroup. It then clears the loading flag.
 */
package unnamed;

import android.text.Html;

import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

final class DetailUiUpdater implements Runnable{	
	private DetailLoader loader;
	DetailUiUpdater(DetailLoader loader){
		this.loader = loader;
	}
	
	@Override
	public final void run(){
		if (!CommodityDetailPageActivity.isInnerMode(loader.activity)){
			loader.activity.menuBar.setlistAdapter(loader.activity,CommodityDetailPageActivity.getDetail(loader.activity).actionItems);
			loader.activity.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getDetail(loader.activity).title));} 
		else{
			ContentActivityGroup.menuBar.setlistAdapter(loader.activity, CommodityDetailPageActivity.getDetail(loader.activity).actionItems);
			ContentActivityGroup.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getDetail(loader.activity).title));
		}
		// The flag is cleared only after the views are set, so DetailLoader skips new runs until
		// this point.
		CommodityDetailPageActivity.setLoading(loader.activity, false);
	}
	
}
