/*
 * Adapter that shows the activity's catalog sections as square image tiles; tapping a tile reloads
 * the grid for that section through CListGridSectionClickListener. Sections come from
 * CListGridActivity.getSections, and tiles are sized by the activity's cellSize.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.renmevik.rihannvzhuang.client1006700.CListGridActivity;
import com.renmevik.rihannvzhuang.client1006700.component.MyGridImageView;

import java.util.ArrayList;

public final class LabelGridAdapter extends BaseAdapter {
	private Context context;
	ArrayList items;
	final CListGridActivity activity;

	LabelGridAdapter(CListGridActivity activity,
			Context context) {
	  this.activity = activity;
		this.items = CListGridActivity.getSections(activity);
		this.context = context;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		MyGridImageView imageView;
		// A new centred, non-adjusting tile is built only when no recycled view is offered, and a
		// null section then yields null.
		if (convertView == null) {
			CatalogSection section = (CatalogSection) items
					.get(position);
			if (section == null) {
				return null;
			}
		  imageView = new MyGridImageView(this.context, true);
		  imageView.setLayoutParams(new AbsListView.LayoutParams(activity.cellSize, activity.cellSize));
			imageView.setAdjustViewBounds(false);
		  imageView.setScaleType(ImageView.ScaleType.CENTER);
		}
		else {
			imageView = (MyGridImageView) convertView;
		}
		// The section is read again here because the first lookup only runs for new tiles, and a
		// recycled view needs its section too.
		CatalogSection section = (CatalogSection) items
				.get(position);
		// Uses AppHelper.getImageUrl with a single cellSize, unlike the width-and-height resized
		// URL in ImageGridAdapter.
		activity.imageDownload.loadImage(this.context, AppHelper.getImageUrl(context,section.imageUrl,activity.cellSize), imageView,
					activity.graybmp, 0, 0, null, 0);
		imageView.setClickable(true);
		imageView.setOnClickListener(new CListGridSectionClickListener(this, section));
		return imageView;
	}
}
