package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View cache for a weibo row (full list, person page): author, text, picture, counts and the retweet block.
 */
final class WeiboHolder {
    ImageView avatar;
    ImageView picture;
    TextView name;
    TextView createTime;
    TextView content;
    TextView commentNumber;
    TextView forwardNumber;
    RelativeLayout reTweet;
    TextView reTweetName;
    TextView reTweetContent;
    ImageView reTweetPicture;

    /**
     * The adapter argument is not kept; every view field stays null until it is assigned.
     */
    WeiboHolder(Object adapter) {
    }
}
