/*
 * Adapter that shows the activity's content items as square image tiles, one per ContentItem, each
 * opening its actions through GridItemClickListener. The items come from
 * CListGridActivity.getItems. The activity's cellSize sets both the tile size and the requested
 * image size.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.renmevik.rihannvzhuang.client1006700.CListGridActivity;
import com.renmevik.rihannvzhuang.client1006700.component.MyGridImageView;

import java.util.ArrayList;

public final class ImageGridAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Package access; getCount, getItem and getView all read this list directly at call time.
	 */
	ArrayList items;
	final CListGridActivity activity;

	ImageGridAdapter(CListGridActivity activity,
			Context context) {
  	this.activity = activity;
		this.items = CListGridActivity.getItems(activity);
		this.context = context;
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		ContentItem gridItem = (ContentItem) this.items.get(position);
		MyGridImageView imageView;
		// A new tile is built only when there is no recycled view, and a null item with no
		// recycled view yields null.
		if (convertView == null) {
			if (gridItem == null) {
				return null;
			}
		  imageView = new MyGridImageView(this.context, true);
		  imageView.setLayoutParams(new AbsListView.LayoutParams(activity.cellSize, activity.cellSize));
		  imageView.setAdjustViewBounds(false);
		}
		else {
			imageView = (MyGridImageView) convertView;
		}
		// The image URL is requested at cellSize by cellSize, matching the tile's layout params,
		// and graybmp is passed to the downloader along with it.
		this.activity.imageDownload.loadImage(this.context,
				AppHelper.getResizedImageUrl(context,gridItem.imageUrl,activity.cellSize,activity.cellSize), imageView,
				this.activity.graybmp, 0, 0, null, 0);
		imageView.setClickable(true);
		// The listener is replaced on every bind because a recycled view may now show a different
		// item.
		imageView.setOnClickListener(new GridItemClickListener(this, gridItem));
		return imageView;
	}

	}
