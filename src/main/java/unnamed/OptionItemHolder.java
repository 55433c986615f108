package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of one option row, kept as the row's tag. */
final class OptionItemHolder {
	TextView text;
	ImageView image;

	/**
	 * The adapter is not stored, and both views start null.
	 */
	OptionItemHolder(OptionListAdapter adapter) {
	}
}
