package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of one bottom bar cell. */
final class GridViewHolder {
	ImageView icon;
	TextView text;

	/**
	 * The adapter argument is not kept. The caller fills the fields after construction.
	 */
	GridViewHolder(MainGridAdapter adapter) {
	}
}
