/*
 * Supplies the row of small catalog images for a gallery, one ImageView per entry of the
 * activity's catalog list. Each view is laid out at the activity's image width and height, filled
 * through the activity's image downloader with the gray bitmap passed along, and given a click
 * listener bound to its entry.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.renmevik.rihannvzhuang.client1006700.CListGalleryActivity;

import java.util.ArrayList;

/**
 * 小图viewgroup
 */
public final class GalleryImageAdapter extends BaseAdapter {

	// adapter
	GalleryImageAdapter(CListGalleryActivity activity, Context context) {
		super();
		this.activity = activity;
		this.items = CListGalleryActivity.getCatalogs(activity);
		this.context = context;
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		// Positions double as ids, so an id only names the same entry while the list order is
		// unchanged.
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		ImageView i;
		CatalogSection info;

		if (convertView == null) {
			info = (CatalogSection) items.get(position);

			if (info == null) {
				return null;
			}

			i = new ImageView(context);
			i
					.setLayoutParams(new Gallery.LayoutParams(activity
							.getImageWidth(activity), activity
							.getImageHeight(activity)));

			i.setAdjustViewBounds(false);
			i.setScaleType(ScaleType.CENTER);
		} else {
			i = (ImageView) convertView;
		}

		info = (CatalogSection) items.get(position);
		// The requested URL is resized to the same width and height the view was laid out with.
		activity.imageDownload.loadImage(context,
				AppHelper.getResizedImageUrl(context, info.imageUrl,
						activity.getImageWidth(activity), activity
								.getImageHeight(activity)), i,
				activity.graybmp, 0, 0, null, 0);
		i.setClickable(true);
		// A new listener is attached on every bind, so a recycled view opens the entry now at its
		// position rather than the one it first showed.
		i.setOnClickListener(new GalleryImageClickListener(this, info));
		return i;
	}

	
	
	ArrayList items;

	private Context context;
	
	final CListGalleryActivity activity;
	
}
