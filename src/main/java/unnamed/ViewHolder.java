package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View cache for a catalog label: its text and sort arrow.
 */
final class ViewHolder {
    TextView text;
    ImageView arrow;
    final LabelAdapter adapter;

    ViewHolder(LabelAdapter adapter) {
        this.adapter = adapter;
    }
}
