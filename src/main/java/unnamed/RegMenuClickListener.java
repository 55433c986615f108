/*
 * Menu button handler on the registration screen that toggles the menu bar.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.RegActivity;

final class RegMenuClickListener implements View.OnClickListener {
	private RegisterLayout layout;
	
	RegMenuClickListener(RegisterLayout layout, RegActivity activity) {
		this.layout = layout;
	}
	public final void onClick(View v) {
		this.layout.activity.menuBar.toggle();
	}
}
