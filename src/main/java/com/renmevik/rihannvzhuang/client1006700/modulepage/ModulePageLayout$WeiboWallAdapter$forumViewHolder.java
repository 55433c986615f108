package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View cache for forum rows: title, image, date and content.
 */
class ModulePageLayout$WeiboWallAdapter$forumViewHolder {
    TextView title;
    ImageView image;
    TextView date;
    TextView content;
    final ModulePageLayout$WeiboWallAdapter adapter;

    ModulePageLayout$WeiboWallAdapter$forumViewHolder(ModulePageLayout$WeiboWallAdapter weibowalladapter) {

        adapter = weibowalladapter;
    }
}
