/*
 * Moves the map to each position the location client reports: it copies latitude, longitude,
 * radius as accuracy and direction into the activity's location data, passes that to the location
 * overlay, refreshes the map and animates to the point.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.renmevik.rihannvzhuang.client1006700.CListMapActivity;

/**
 * 百度:定位listener
 */
public final class MapLocationListener implements
		BDLocationListener {

	public MapLocationListener(CListMapActivity activity) {
		this.activity = activity;
	}

	public final void onReceiveLocation(BDLocation location) {
		// A null report is ignored, leaving the last shown position in place.
		if (location == null)
			return;

		activity.locationData.latitude = location.getLatitude();
		activity.locationData.longitude = location
				.getLongitude();
		activity.locationData.accuracy = location.getRadius();
		activity.locationData.direction = location.getDerect();

		activity.locationOverlay.setData(activity.locationData);
		CListMapActivity.mapView.refresh();
		// Degrees are multiplied by 1E6 for the point, and message 1 from the activity's handler
		// is passed with the animation.
		CListMapActivity.getMapController(activity).animateTo(
				new GeoPoint((int) (activity.locationData.latitude * 1E6),
						(int) (activity.locationData.longitude * 1E6)),
				CListMapActivity.getHandler(activity).obtainMessage(1));

	}

	public final void onReceivePoi(BDLocation poiLocation) {
	}

	private CListMapActivity activity;
}
