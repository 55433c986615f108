/*
 * Inflates the module_list layout into this view and keeps its MyListView for the caller to fill;
 * the page layout argument is not read here.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.component.MyListView;

class WeiboWallModule extends LinearLayout {
    MyListView list;

    public WeiboWallModule(final ModulePageLayout layout, Context context) {
        super(context);
        inflate(context, R.layout.module_list, this);
        list = (MyListView) findViewById(R.id.modulelist_list);
    }
}
