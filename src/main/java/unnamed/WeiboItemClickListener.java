package unnamed;

import android.view.View;

/**
 * A tap on a post of a person's timeline opens the post.
 */
final class WeiboItemClickListener implements View.OnClickListener {
    private final WeiboPersonAdapter adapter;
    private final WeiboPersonItem item;

    WeiboItemClickListener(WeiboPersonAdapter adapter, WeiboPersonItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public final void onClick(View view) {
        // The action is read from the item at tap time and dispatched with the adapter's context.
        ActionDispatcher.startAction(adapter.context, item.action);
    }
}
