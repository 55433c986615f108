package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View cache for a menu bar row of the full list screen: icon and name.
 */
final class MenuItemHolder {
    ImageView icon;
    TextView name;
    final MenuBarAdapter adapter;

    MenuItemHolder(MenuBarAdapter adapter) {
        this.adapter = adapter;
    }
}
