package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** Views of one menu bar row (R.layout.menubar_item). */
final class MenuBarViewHolder {
    ImageView icon;
    TextView label;

    /**
     * The adapter argument is not kept; the adapter fills both views.
     */
    MenuBarViewHolder(BaseMenuBarAdapter adapter) {
    }
}
