package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one label of the image grid's label strip.
 */
final class LabelCell {
	TextView text;
	ImageView arrow;

	LabelCell(LabelListAdapter adapter) {
	}
}
