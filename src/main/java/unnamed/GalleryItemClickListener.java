/*
 * Opens the content item tapped in the gallery by starting one of its actions. The position is
 * first checked against the current content list; an item with no actions does nothing, and
 * otherwise the first action marked as default wins, with the first action as fallback.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.renmevik.rihannvzhuang.client1006700.CListGalleryActivity;

/**
 * 列表内容项点击事件
 */
final class GalleryItemClickListener implements OnItemClickListener {
	GalleryItemClickListener(GalleryLayout layout,
			CListGalleryActivity activity) {
		this.layout = layout;
	}

	public final void onItemClick(AdapterView arg0, View arg1, int position,
			long id) {
		ContentItem item = null;
		ActionItem action;

		if (layout.activity.getContents(layout.activity).size() <= 0
				|| layout.activity.getContents(layout.activity)
						.size() <= position) {
			return;
		}

		item = (ContentItem) layout.activity
				.getContents(layout.activity).get(position);

		if (item.actions != null && item.actions.size() > 0) {
			action = (ActionItem) item.actions.get(0);
		} else {
			return;
		}

		// For example, with actions A and B where only B is default, B is started; with neither
		// marked default, A is.
		for (int i = 0; i < item.actions.size(); i++) {
			if (((ActionItem) item.actions.get(i)).isDefault) {
				action = (ActionItem) item.actions.get(i);
				break;
			}
		}

		if (action != null) {
			layout.activity
					.prepareSwitch(layout.activity);
			ActionDispatcher.startAction(layout.activity, action);
		}
	}

	private GalleryLayout layout;
}
