package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View cache for a shop row: picture, title, prices, deals, source icon and status with its colour.
 */
final class ShopItemViewHolder {
    ImageView image;
    TextView title;
    TextView originalPrice;
    TextView price;
    TextView dealCount;
    ImageView source;
    TextView status;
    int statusColor;

    /**
     * The adapter argument is unused; all views start null and statusColor starts at 0.
     */
    ShopItemViewHolder(ItemAdapter adapter) {
    }
}
