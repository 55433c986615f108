/*
 * Toggles the activity's menu bar each time the menu button is tapped, reaching the activity
 * through the layout given at construction.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.renmevik.rihannvzhuang.client1006700.CListGalleryActivity;

/**
 * menu button
 */
final class GalleryMenuClickListener implements OnClickListener {
	GalleryMenuClickListener(GalleryLayout layout,
			CListGalleryActivity activity) {
		this.layout = layout;
	}

	public final void onClick(View v) {
		layout.activity.menuBar.toggle();
	}

	private GalleryLayout layout;
}
