/*
 * Opens ImageViewDialogActivity from the adapter's context when the picture of a reposted entry is
 * tapped.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.content.Intent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ImageViewDialogActivity;

import unnamed.ModuleItem;

class RetweetPictureClickListener implements View.OnClickListener {
    final WeiboWallModuleAdapter adapter;
    final ModuleItem item;

    RetweetPictureClickListener(WeiboWallModuleAdapter weibowalladapter,
                                        ModuleItem moduleitem) {
        adapter = weibowalladapter;
        item = moduleitem;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.context, ImageViewDialogActivity.class);
        // The viewer gets the repost id as its SourceID extra, so item.source, its weibo and its
        // reTweet must not be null.
        intent.putExtra("SourceID", item.source.weibo.reTweet.reTweetId);
        adapter.context.startActivity(intent);
    }
}
