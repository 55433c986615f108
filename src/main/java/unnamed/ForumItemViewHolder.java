package unnamed;

import android.widget.TextView;

/**
 * View cache for a forum row: title, author, time, views and replies.
 */
final class ForumItemViewHolder {
    TextView title;
    TextView creator;
    TextView createTime;
    TextView pageView;
    TextView replyNumber;

    /**
     * The adapter argument is ignored; the fields start null and are set after construction.
     */
    ForumItemViewHolder(ItemAdapter adapter) {
    }
}
