package unnamed;

import android.widget.TextView;

/**
 * View cache for an info row: title, summary and time.
 */
final class InfoItemViewHolder {
    TextView title;
    TextView summary;
    TextView createTime;

    /**
     * The adapter argument is not kept; the caller fills the three fields.
     */
    InfoItemViewHolder(ItemAdapter adapter) {
    }
}
