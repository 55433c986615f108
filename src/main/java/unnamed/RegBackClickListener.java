/*
 * Back button handler for the registration screen; it only finishes the activity.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.RegActivity;

final class RegBackClickListener implements View.OnClickListener {
	private RegisterLayout layout;
	
	RegBackClickListener(RegisterLayout layout, RegActivity activity) {
		this.layout = layout;
	}
	public final void onClick(View v) {
		this.layout.activity.finish();
	}
}
