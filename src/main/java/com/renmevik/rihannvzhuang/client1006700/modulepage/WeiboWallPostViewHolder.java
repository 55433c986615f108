/*
 * Holds the views of one post row for reuse: counts, name, time, text, avatar and picture, plus a
 * repost block with its own name, text and picture. The holder is kept with the adapter that made
 * it.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class WeiboWallPostViewHolder {
    TextView ForwardNumber;
    TextView CommentNumber;
    TextView Name;
    TextView CreateTime;
    TextView Content;
    ImageView Avatar;
    ImageView Picture;
    RelativeLayout reTweetlayout;
    TextView reTweetName;
    TextView reTweetContent;
    ImageView reTweetPicture;
    final WeiboWallModuleAdapter adapter;

    WeiboWallPostViewHolder(WeiboWallModuleAdapter weibowalladapter) {
        adapter = weibowalladapter;
    }
}
