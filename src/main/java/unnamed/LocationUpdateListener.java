/*
 * Location callbacks that store each fix on the activity and publish it as a "latitude,longitude"
 * string for API requests. They start content loading if no page has been loaded yet and no load
 * is running. When a provider is disabled, loading also starts, so startup does not wait for a fix
 * that may never come.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import com.renmevik.rihannvzhuang.client1006700.main;

public final class LocationUpdateListener implements LocationListener {
	private main activity;
	
	public LocationUpdateListener(main activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onLocationChanged(Location location) {
		main.setLastLocation(activity, location);
		 
		// Reads the stored location back, not the parameter. A fix at 31.23 and 121.47 gives
		// "31.23,121.47".
		ApiHelper.latLon = main.getLastLocation(activity).getLatitude()+","+main.getLastLocation(activity).getLongitude();
		
		if (activity.contentPage == null) {
			AppHelper.printDebug("locationManager.removeUpdates");
			// Only a network-provider fix unregisters this listener; a GPS fix leaves it
			// registered for later updates.
			if (LocationManager.NETWORK_PROVIDER.equals(location.getProvider())) {
				main.getLocationManager(activity).removeUpdates(this);
			}
			
			// The loading check stops a second fix that arrives before the page is built from
			// starting a duplicate loader thread.
			if (!main.isContentLoading(activity)) {
				AppHelper.printDebug("loadContent 3");
				main.setLoading(activity, true);
				new Thread(main.getContentLoader(activity)).start();
			}
		}
	}
	
	@Override
	public final void onStatusChanged(String s, int i, Bundle bundle) {
		switch (i) {
		case LocationProvider.AVAILABLE: // gps 状态可用
			AppHelper.logInfo("GPS", "当前GPS状态为可见状态");
			break;
		
		case LocationProvider.OUT_OF_SERVICE: // gps 状态不可用
			AppHelper.logInfo("GPS", "当前GPS状态为服务区外状态");
			break;
		
		case LocationProvider.TEMPORARILY_UNAVAILABLE: // gps 状态暂停
			AppHelper.logInfo("GPS", "当前GPS状态为暂停服务状态");
			break;
		}
	}
	
	
	@Override
	public final void onProviderEnabled(String s) {
		
	}
	
	
	@Override
	public final void onProviderDisabled(String s) {
		if (activity.contentPage == null && !main.isContentLoading(activity)) {
			main.setLoading(activity, true);
			new Thread(main.getContentLoader(activity)).start();
		}
	}
}
