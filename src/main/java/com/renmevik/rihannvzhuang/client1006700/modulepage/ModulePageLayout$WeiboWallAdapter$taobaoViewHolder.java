package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View cache for product rows with image, title and summary.
 */
class ModulePageLayout$WeiboWallAdapter$taobaoViewHolder {
    ImageView image;
    TextView title;
    TextView summary;
    final ModulePageLayout$WeiboWallAdapter adapter;

    ModulePageLayout$WeiboWallAdapter$taobaoViewHolder(ModulePageLayout$WeiboWallAdapter weibowalladapter) {
        adapter = weibowalladapter;
    }
}
