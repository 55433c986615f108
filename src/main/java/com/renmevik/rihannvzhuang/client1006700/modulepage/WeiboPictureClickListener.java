/*
 * Opens ImageViewDialogActivity from the adapter's context when a post's own picture is tapped.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.content.Intent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ImageViewDialogActivity;

import unnamed.ModuleItem;

class WeiboPictureClickListener implements View.OnClickListener {
    final WeiboWallModuleAdapter adapter;
    final ModuleItem item;

    WeiboPictureClickListener(WeiboWallModuleAdapter weibowalladapter,
                                        ModuleItem moduleitem) {

        adapter = weibowalladapter;
        item = moduleitem;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.context, ImageViewDialogActivity.class);
        // The viewer gets the post id as its SourceID extra, so item.source and its weibo must not
        // be null.
        intent.putExtra("SourceID", item.source.weibo.weiboId);
        adapter.context.startActivity(intent);
    }
}
