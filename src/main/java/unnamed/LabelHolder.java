package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one label of the shop grid's label strip.
 */
final class LabelHolder {
	TextView text;
	ImageView arrow;

	LabelHolder(LabelAdapter3 adapter) {
	}
}
