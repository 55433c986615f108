package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one menu bar row of the image viewer: icon and name.
 */
final class MenuItemViewHolder {
	ImageView icon;
	TextView name;

	MenuItemViewHolder(MenuBarAdapter2 adapter) {
	}
}
