/*
 * Holds the image and title views of a plain row, kept with the adapter that made it.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class WeiboWallPlainViewHolder {
    ImageView image;
    TextView title;
    final WeiboWallModuleAdapter adapter;

    WeiboWallPlainViewHolder(WeiboWallModuleAdapter weibowalladapter) {
        adapter = weibowalladapter;
    }
}
