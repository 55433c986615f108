/*
 * Flips the map activity's locating flag and applies the new state: turning on starts the location
 * client if needed, prepares and requests a location, enables the compass and shows the active
 * icon; turning off stops a running client, disables the compass and shows the inactive icon.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.CListMapActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

/**
 * 定位(toggle ON/OFF)
 */
final class LocationToggleRunnable implements Runnable {

	LocationToggleRunnable(LocationClickListener listener) {
		outer = listener;
	}

	public final void run() {
		outer.activity.setLocating(outer.activity, !outer.activity.isLocating(outer.activity));
		if (outer.activity.isLocating(outer.activity)) {
			// Start and stop are called only when the client is in the opposite state.
			if (!outer.activity.locationClient.isStarted())
				outer.activity.locationClient.start();
			outer.activity.prepareLocation(outer.activity);
			outer.activity.locationClient.requestLocation();
			outer.activity.locationOverlay.enableCompass();
			outer.activity.getLocationButton(outer.activity)
					.setBackgroundResource(
							R.drawable.map_icon_location_on);
		} else {
			if (outer.activity.locationClient.isStarted())
				outer.activity.locationClient.stop();
			outer.activity.locationOverlay.disableCompass();
			outer.activity.getLocationButton(outer.activity)
					.setBackgroundResource(
							R.drawable.map_icon_location_off);
		}
	}

	// Fields
	private LocationClickListener outer;
}
