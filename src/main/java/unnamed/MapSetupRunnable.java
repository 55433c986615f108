/*
 * Sets up the shop map after the shops are loaded, run through the activity's handler: it centers
 * on the given point at zoom 14, enables clicks and zoom controls, adds a shop overlay with a
 * marker for the loaded shops, refreshes the map, and adds a hidden popup view to it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.renmevik.rihannvzhuang.client1006700.CListMapActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

/**
 * 显示店铺地图信息 与 显示地图工具
 */
final class MapSetupRunnable implements Runnable {

	MapSetupRunnable(MapLoader loader, GeoPoint point) {
		outer = loader;
		this.point = point;
	}

	public final void run() {
		CListMapActivity.getMapController(outer.activity).setCenter(
				point);
		CListMapActivity.getMapController(outer.activity).setZoom(14);

		// 注册地图触摸事件
		CListMapActivity.getMapController(outer.activity)
				.enableClick(true);

		// 设置导航条
		CListMapActivity.mapView.setBuiltInZoomControls(true);

		Drawable marker = outer.activity.getResources()
				.getDrawable(R.drawable.map_mark);
		// Bounds are set to the marker's own size because a drawable with empty bounds draws
		// nothing.
		marker.setBounds(0, 0, marker.getIntrinsicWidth(), marker
				.getIntrinsicHeight());
		outer.activity.shopOverlay = new ShopMapOverlay(
				outer.activity,
				marker,
				outer.activity.getShopList(outer.activity),
				CListMapActivity.mapView);

		// 绑定地图数据(坐标与OnClick)
		CListMapActivity.mapView.getOverlays().add(
				outer.activity.shopOverlay);
		// The overlay joins the map's overlays first and then receives the activity's prepared
		// overlay items.
		outer.activity.shopOverlay.addItem(outer.activity.overlayItems);

		// 刷新地图
		CListMapActivity.mapView.refresh();

		// 地图信息
		CListMapActivity.popView = outer.activity
				.getLayoutInflater().inflate(
						R.layout.map_popview, null);

		CListMapActivity.mapView.addView(
				CListMapActivity.popView,
				new MapView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT, null,
						0));

		// The popup is added once with a null position and starts hidden.
		CListMapActivity.popView.setVisibility(View.GONE);

	}

	private MapLoader outer;
	private GeoPoint point;
}
