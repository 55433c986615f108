/*
 * Toggles location tracking when the locate button is tapped by posting the toggle to the map
 * activity's handler instead of running it inside the click.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.renmevik.rihannvzhuang.client1006700.CListMapActivity;

/**
 * 我在哪里 button click
 */
public final class LocationClickListener implements OnClickListener {
	public LocationClickListener(CListMapActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.getHandler(activity).post(new LocationToggleRunnable(this));
	}

	final CListMapActivity activity;
}
