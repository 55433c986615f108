package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of an image-and-text cell of the shop grid.
 */
final class GridItemHolder {
	ImageView image;
	TextView title;
	TextView subtitle;

	/**
	 * The adapter argument is not kept. The caller fills the fields after construction.
	 */
	GridItemHolder(ShopGridAdapter adapter) {
	}
}
