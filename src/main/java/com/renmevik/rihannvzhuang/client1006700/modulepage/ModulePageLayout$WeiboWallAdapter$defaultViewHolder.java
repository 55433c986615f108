package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View cache for the plain image-and-title row layout.
 */
class ModulePageLayout$WeiboWallAdapter$defaultViewHolder {
    ImageView image;
    TextView title;
    final ModulePageLayout$WeiboWallAdapter adapter;

    ModulePageLayout$WeiboWallAdapter$defaultViewHolder(ModulePageLayout$WeiboWallAdapter weibowalladapter) {
        adapter = weibowalladapter;
    }
}
