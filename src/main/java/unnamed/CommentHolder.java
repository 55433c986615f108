package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one comment or forward row, kept in the row's tag.
 */
final class CommentHolder {
    /**
     * All three fields start null until the creating code assigns them.
     */
    ImageView avatar;
    TextView name;
    TextView content;

    CommentHolder(WeiboCommentAdapter adapter) {
    }
}
