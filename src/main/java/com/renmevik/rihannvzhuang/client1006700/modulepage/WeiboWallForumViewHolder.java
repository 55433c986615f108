/*
 * Holds the title, image, date and content views of one forum row, kept with the adapter that made
 * it.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class WeiboWallForumViewHolder {
    TextView title;
    ImageView image;
    TextView date;
    TextView content;
    final WeiboWallModuleAdapter adapter;

    WeiboWallForumViewHolder(WeiboWallModuleAdapter weibowalladapter) {

        adapter = weibowalladapter;
    }
}
