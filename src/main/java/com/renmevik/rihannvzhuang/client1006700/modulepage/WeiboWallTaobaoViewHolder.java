/*
 * Holds the image, title and summary views of one row kind, kept with the adapter that made it.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class WeiboWallTaobaoViewHolder {
    ImageView image;
    TextView title;
    TextView summary;
    final WeiboWallModuleAdapter adapter;

    WeiboWallTaobaoViewHolder(WeiboWallModuleAdapter weibowalladapter) {
        adapter = weibowalladapter;
    }
}
