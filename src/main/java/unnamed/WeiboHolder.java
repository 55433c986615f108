package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View cache for a weibo row of the full list: author, text, picture, counts and the retweet block.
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
    final CListFullAdapter2 adapter;

    WeiboHolder(CListFullAdapter2 adapter, byte unused) {
        this.adapter = adapter;
    }
}
