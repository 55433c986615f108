/*
 * Loads the shops for the map on a background thread: it fetches page 1 of the activity's action,
 * stores the items as the shop list, and posts map setup centered on the first shop. Nothing is
 * posted when the fetch reports failure.
 */
package unnamed;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.renmevik.rihannvzhuang.client1006700.CListMapActivity;

/**
 * 获取地图上显示的店铺(线程)
 */
public final class MapLoader implements Runnable {

	// MapLoader的构造函数
	public MapLoader(CListMapActivity activity) {
		this.activity = activity;
	}

	// 获取地图上显示的店铺(线程)
	public final void run() {
		try {
			// 根据所设定的搜索参数, 获取列表信息
			activity.listResult = AppHelper.getListContent(activity,
					activity.actionItem, 1, 0, false);

			if (activity.listResult.status.success) {
				// 保存从Server获取来的信息
				CListMapActivity.setShopList(activity,
						activity.listResult.items);

				// Coordinates are parsed as decimal degrees and turned into integer microdegrees,
				// so 116.404 becomes 116404000.
				int shoplongitudeE6 = (int) (Double
						.parseDouble(((ContentItem) CListMapActivity.getShopList(activity)
								.get(0)).content.mapItem.longitude) * 1E6);
				int shoplatitudeE6 = (int) (Double
						.parseDouble(((ContentItem) CListMapActivity.getShopList(activity)
								.get(0)).content.mapItem.latitude) * 1E6);

				final GeoPoint point = new GeoPoint(shoplatitudeE6,
						shoplongitudeE6);

				CListMapActivity.getHandler(activity).post(new MapSetupRunnable(this,
						point));
			}

		} catch (Exception e1) {
			// An empty shop list or an unparsable coordinate also ends here, so the map is not set
			// up.
			e1.printStackTrace();
		}
	}

	final CListMapActivity activity;
}
