/*
 * Loads a commodity detail off the UI thread. The activity's loading flag guards run, so a run
 * that starts while another is loading does nothing. The loader fetches the detail for the
 * activity's action item and stores it on the activity. It then posts UI work to the activity's
 * handler: LoadFailUpdater when the result reports failure, or DetailUiUpdater after loading the
 * HTML on success. On an exception it posts LoadErrorDialog instead.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;

public final class DetailLoader implements Runnable {
	final CommodityDetailPageActivity activity;
	public DetailLoader(CommodityDetailPageActivity activity){
		this.activity = activity;
	}
	@Override
	public final void run(){
		// On success DetailUiUpdater clears this flag after updating the views; the catch below
		// clears it on an exception.
		if (!CommodityDetailPageActivity.isLoading(activity)){
			CommodityDetailPageActivity.setLoading(activity, true);
			AppHelper.logDebug("ZhuiDebug", "StartLoadingHtml");
			try{
				CommodityDetailPageActivity.setDetail(activity, AppHelper.getShowContent(activity, CommodityDetailPageActivity.getActionItem(activity).url, CommodityDetailPageActivity.getActionItem(activity).type, "", CommodityDetailPageActivity.getActionItem(activity).subType, 1, 0, "", "", 200, CommodityDetailPageActivity.getActionItem(activity), true));
				AppHelper.logDebug("ZhuiDebug", "EndLoadingHtml");
				if (!CommodityDetailPageActivity.getDetail(activity).result.success){
					LoadResult result = CommodityDetailPageActivity.getDetail(activity).result;
					CommodityDetailPageActivity.getHandler(activity).post(new LoadFailUpdater(this, result));
				}
				else{
					activity.loadHtml(activity, CommodityDetailPageActivity.getDetail(activity).html);
					CommodityDetailPageActivity.getHandler(activity).post(new DetailUiUpdater(this));
					CommodityDetailPageActivity.getProgressDialog(activity).dismiss();
				}
			}
			catch(Exception e){
				// The flag is cleared first, so a later run can pass the guard above.
				CommodityDetailPageActivity.setLoading(activity, false);
				CommodityDetailPageActivity.getProgressDialog(activity).dismiss();
				CommodityDetailPageActivity.getHandler(activity).post(new LoadErrorDialog(this, e));
			}
		}
	}
	
	
}
