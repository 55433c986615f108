package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of one timeline post row on the person page, kept in the row's tag.
 */
final class WeiboItemHolder {
    ImageView avatar;
    TextView name;
    TextView content;
    ImageView picture;
    RelativeLayout reTweet;
    TextView reTweetName;
    TextView reTweetContent;
    ImageView reTweetPicture;
    TextView createTime;
    TextView commentNumber;
    TextView forwardNumber;

    WeiboItemHolder(WeiboPersonAdapter adapter, byte unused) {
    }
}
