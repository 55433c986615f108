package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View cache for a menu bar row (full list screen, image viewer): icon and name.
 */
final class MenuItemHolder {
    ImageView icon;
    TextView name;

    /**
     * The adapter argument is unused, so one holder type serves several adapters.
     */
    MenuItemHolder(Object adapter) {
    }
}
