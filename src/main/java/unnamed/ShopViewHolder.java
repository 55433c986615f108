package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a goods picture of the gallery: the picture, its name and prices.
 */
final class ShopViewHolder {
	ImageView image;
	TextView title;
	TextView promotionPrice;
	TextView originalPrice;

	/**
	 * The adapter argument is unused; all four views start null.
	 */
	ShopViewHolder(GalleryItemAdapter adapter) {
	}
}
