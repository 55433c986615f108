package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one label of the gallery's label strip.
 */
final class LabelViewHolder2 {
	TextView text;
	ImageView arrow;

	LabelViewHolder2(LabelAdapter2 adapter) {
	}
}
