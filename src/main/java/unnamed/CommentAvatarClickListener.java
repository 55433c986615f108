package unnamed;

import android.view.View;

/**
 * Opens the person page of a comment's author (a tap on its avatar or name).
 */
final class CommentAvatarClickListener implements View.OnClickListener {
    private final WeiboCommentAdapter adapter;
    private final TimeLineItem item;

    CommentAvatarClickListener(WeiboCommentAdapter adapter, TimeLineItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public final void onClick(View view) {
        // item.user must be non-null here, or the tap throws.
        ActionDispatcher.startAction(adapter.activity, item.user.action);
    }
}
