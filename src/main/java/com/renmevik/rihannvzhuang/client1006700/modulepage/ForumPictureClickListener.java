/*
 * Opens ImageViewDialogActivity from the adapter's context when a forum entry's picture is tapped.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.content.Intent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ImageViewDialogActivity;

import unnamed.ModuleItem;

class ForumPictureClickListener implements View.OnClickListener {
    final WeiboWallModuleAdapter adapter;
    final ModuleItem item;

    ForumPictureClickListener(WeiboWallModuleAdapter weibowalladapter,
                                        ModuleItem moduleitem) {
        adapter = weibowalladapter;
        item = moduleitem;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.context, ImageViewDialogActivity.class);
        // The viewer gets the forum id from the item's source as its SourceID extra, so
        // item.source and its forum must not be null.
        intent.putExtra("SourceID", item.source.forum.forumId);
        adapter.context.startActivity(intent);
    }
}
