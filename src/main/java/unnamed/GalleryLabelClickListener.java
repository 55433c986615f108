/*
 * Switches the gallery to a tapped label: after the activity's switch preparation it makes the
 * label's action the current one and reloads the activity's content.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.renmevik.rihannvzhuang.client1006700.CListGalleryActivity;

/**
 * 点击标签
 */
final class GalleryLabelClickListener implements OnClickListener {
	GalleryLabelClickListener(GalleryLabelAdapter adapter, ActionItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View v) {
		adapter.activity.prepareSwitch(adapter.activity);

		adapter.activity.actionItem = this.item;
		adapter.activity.reload(adapter.activity, adapter.context);
	}

	private ActionItem item;
	private GalleryLabelAdapter adapter;
}
