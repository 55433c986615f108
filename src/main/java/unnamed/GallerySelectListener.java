/*
 * Reacts to the selected gallery position: it lets the main view, and in inner mode also the
 * group's content view, take touches only while the first item is selected, and it starts loading
 * the next page when the last item of the loaded pages is reached.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

import com.renmevik.rihannvzhuang.client1006700.CListGalleryActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

/**
 * 滚动列表选中事件
 */
final class GallerySelectListener implements
		OnItemSelectedListener {
	GallerySelectListener(GalleryLayout layout,
			CListGalleryActivity activity) {
		this.layout = layout;
	}

	public final void onItemSelected(AdapterView parent, View v, int position,
			long id) {
		if (layout.activity.innerMode) {
			if (position == 0) {
				ContentActivityGroup.contentView.setTouchable(true);
				layout.activity.mainview.setTouchable(true);
			} else {
				ContentActivityGroup.contentView.setTouchable(false);
				layout.activity.mainview.setTouchable(false);
			}
		} else {
			if (position == 0) {
				layout.activity.mainview.setTouchable(true);
			} else {
				layout.activity.mainview.setTouchable(false);
			}
		}

		// The test is (items in the last result * page) - 1; with 20 items on page 1, selecting
		// position 19 loads page 2, but only if more pages exist and no load is running.
		if (layout.activity.result.items.size()
				* layout.activity.page - 1 == position
				&& layout.activity.page < layout.activity.pageCount
				&& layout.activity.loading == false) {
			layout.activity.setClearList(layout.activity, false);
			layout.activity.page = layout.activity.page + 1;
			new Thread(layout.activity.getLoader(layout.activity)).start();
		}
	}

	public final void onNothingSelected(AdapterView parent) {
	}

	private GalleryLayout layout;
}
