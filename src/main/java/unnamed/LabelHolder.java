package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one label of a label strip (catalog list, image grid, gallery, shop grid): its text
 * and sort arrow.
 */
final class LabelHolder {
	TextView text;
	ImageView arrow;

	/**
	 * The adapter argument is unused; the caller fills both views.
	 */
	LabelHolder(Object adapter) {
	}
}
