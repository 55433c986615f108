/*
 * Sets the launch text view to loadingstring1. StartupLoader posts this first, so the splash shows
 * progress before any network work starts.
 */
package unnamed;

import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.R;

final class LaunchTextUpdater implements Runnable {
	private StartupLoader owner;
	
	LaunchTextUpdater(StartupLoader owner) {
		this.owner = owner;
	}
	
	@Override
	public final void run() {
		((TextView) owner.activity.findViewById(R.id.launchtxt)).setText(R.string.loadingstring1);
	}
}
