/*
 * Closes the gallery screen when the back button is tapped, by finishing the activity reached
 * through the layout given at construction.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.renmevik.rihannvzhuang.client1006700.CListGalleryActivity;

/**
 * 返回button事件
 */
final class GalleryBackClickListener implements OnClickListener {
	GalleryBackClickListener(GalleryLayout layout,
			CListGalleryActivity activity) {
		this.layout = layout;
	}

	public final void onClick(View v) {
		layout.activity.finish();
	}

	private GalleryLayout layout;
}
