package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View cache for a plain list row: icon, title, summary, date and action button.
 */
final class PlainItemViewHolder {
    TextView title;
    ImageView icon;
    TextView addDate;
    Button actionButton;
    TextView summary;

    /**
     * The adapter is not stored, and all five views start null.
     */
    PlainItemViewHolder(ItemAdapter adapter) {
    }
}
