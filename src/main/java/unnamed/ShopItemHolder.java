package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of a shop cell of the shop grid, and the colour of its status badge.
 */
final class ShopItemHolder {
	ImageView icon;
	TextView title;
	RelativeLayout itemBar;
	TextView status;
	TextView promotionPrice;
	TextView originalPrice;
	int statusColor;

	/**
	 * The adapter argument is not kept; every view starts null and statusColor starts at 0.
	 */
	ShopItemHolder(ShopGridAdapter adapter) {
	}
}
