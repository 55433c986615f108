package unnamed;

/**
 * A tap on a commenter's name opens the person as a tap on the avatar does.
 */
final class CommentNameClickListener extends CommentAvatarClickListener {

    CommentNameClickListener(WeiboCommentAdapter adapter, TimeLineItem item) {
        super(adapter, item);
    }
}
