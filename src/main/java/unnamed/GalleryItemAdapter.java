/*
 * Builds the views of the large-image gallery from the activity's content list. Items whose
 * content type is 1 get a shop layout with image, HTML title, price and struck-through original
 * price; every other item, including one with no content, gets a photo layout with image, title
 * and comment. Each layout keeps its own holder class in the view tag, and a recycled view is
 * reused only when its tag matches the layout needed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.CListGalleryActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;

/**
 * 大图滚动列表的adapter类
 */
public final class GalleryItemAdapter extends BaseAdapter {

	// adapter
	GalleryItemAdapter(CListGalleryActivity activity, Context context) {
		super();
		this.activity = activity;
		this.items = CListGalleryActivity.getContents(activity);
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		boolean laststate = false;

		ContentItem item = (ContentItem) items.get(position);

		// 商品推荐
		if (item.content != null && item.content.type != 0) {
			switch (item.content.type) {

			case 1:
				ShopViewHolder shopholder;
				// A view is rebuilt when it is new, untagged or holds the other layout's holder;
				// for example a photo view handed back for a shop item is inflated afresh.
				if (view == null || view.getTag() == null
						|| !(view.getTag() instanceof ShopViewHolder)) {
					shopholder = new ShopViewHolder(this);

					view = inflater.inflate(
							R.layout.listitemgallery_shop, null);

					shopholder.image = (ImageView) view
							.findViewById(R.id.galleryimg);

					shopholder.title = (TextView) view
							.findViewById(R.id.title);

					shopholder.promotionPrice = (TextView) view
							.findViewById(R.id.PromotionPrice);

					shopholder.originalPrice = (TextView) view
							.findViewById(R.id.OriginalPrice);

					// The title takes three fifths of the screen width, so on a 720-pixel screen
					// it is 720 * 3 / 5 = 432 pixels wide.
					shopholder.title.getLayoutParams().width = activity
							.getScreenWidth(activity) * 3 / 5;
					view.setTag(shopholder);
				} else {
					shopholder = (ShopViewHolder) convertView.getTag();
				}
				// An empty image URL hides the image instead of loading it; the same empty-string
				// rule hides title and price below, and visibility is set both ways because the
				// view may be recycled.
				if (!item.content.shop.imageUrl.equals("")) {
					shopholder.image.setVisibility(View.VISIBLE);
					// The shop image is requested at full screen width with height 0, and the same
					// width is passed to the loader.
					activity.imageDownload.loadImage(context,
							AppHelper.getResizedImageUrl(
									context, item.content.shop.imageUrl, activity
											.getScreenWidth(activity), 0),
							shopholder.image, activity.graybmp,
							activity.getScreenWidth(activity), 0, null, 0);
				} else {
					shopholder.image.setVisibility(View.GONE);
				}
				
				if (!item.content.shop.title.equals("")) {
					shopholder.title.setVisibility(View.VISIBLE);
					shopholder.title.setText(Html
							.fromHtml(item.content.shop.title));
				} else {
					shopholder.title.setVisibility(View.GONE);
				}
				
				if (!item.content.shop.price.equals("")) {
					shopholder.promotionPrice.setVisibility(View.VISIBLE);
					shopholder.promotionPrice.setText(activity
							.getString(R.string.yuan)
							+ item.content.shop.price);
				} else {
					shopholder.promotionPrice.setVisibility(View.GONE);
				}
				// The original price is hidden only when it is empty or exactly "0", so a value
				// such as "0.00" is still shown.
				if (!item.content.shop.originalPrice.equals("0") && !item.content.shop.originalPrice.equals("")) {
					shopholder.originalPrice.setVisibility(View.VISIBLE);
					shopholder.originalPrice.setText(activity
							.getString(R.string.yuan)
							+ item.content.shop.originalPrice);
					// Strike-through is added to the paint's other flags, and the setting stays on
					// the recycled view.
					shopholder.originalPrice.getPaint().setFlags(shopholder.originalPrice.getPaint().getFlags()
										  | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					shopholder.originalPrice.setVisibility(View.GONE);
				}

				// Marks the item as drawn so the photo layout below is skipped; any type other
				// than 1 leaves this false and falls through to it.
				laststate = true;

				break;
				
			}
		}

		if (laststate == false) {
			PhotoViewHolder holder;

			AppHelper.printDebug("\u5927\u56fe\u8f6e\u64ad\u5217\u8868 view new");
			if (view == null || view.getTag() == null
					|| !(view.getTag() instanceof PhotoViewHolder)) {
				holder = new PhotoViewHolder(this);

				view = inflater.inflate(R.layout.photo_list_child, null);

				holder.image = (ImageView) view
						.findViewById(R.id.galleryimg);

				// Both minimum sizes use the image width, so the photo area is at least a square
				// of that side.
				holder.image.setMinimumHeight(activity.getImageWidth(activity));
				holder.image.setMinimumWidth(activity.getImageWidth(activity));
				holder.title = (TextView) view
						.findViewById(R.id.childtitle);
				holder.comment = (TextView) view
						.findViewById(R.id.childcomment);
				view.setTag(holder);
			} else {
				holder = (PhotoViewHolder) convertView.getTag();
			}

			// 图片
			activity.imageDownload.loadImage(context,
					AppHelper.getResizedImageUrl(context, item.imageUrl,
							activity.getImageWidth(activity), activity
									.getImageHeight(activity)),
					holder.image, activity.graybmp, 0, 0, null, 0);

			// Title and comment are parsed as HTML and hidden when empty, with visibility reset on
			// each bind because the view may have shown another item.
			if (item.title.equals("")) {
				holder.title.setVisibility(View.GONE);
			} else {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText(Html.fromHtml(item.title));
			}

			if (item.comment.equals("")) {
				holder.comment.setVisibility(View.GONE);
			} else {
				holder.comment.setVisibility(View.VISIBLE);
				holder.comment.setText(Html.fromHtml(item.comment));
			}
		}

		return view;
	}

	ArrayList items;

	private LayoutInflater inflater;

	private Context context;
	
	private CListGalleryActivity activity;

}
