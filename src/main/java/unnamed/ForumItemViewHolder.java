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
    final ItemAdapter adapter;

    ForumItemViewHolder(ItemAdapter adapter, byte unused) {
        this.adapter = adapter;
    }
}
