/*
 * Inflates the module list layout into this LinearLayout and keeps its MyListView in list; nothing
 * here sets an adapter or listener on it.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.component.MyListView;

class Channelnavigate_VModule extends LinearLayout {
	MyListView list;
	final ModulePageLayout pageLayout;

	public Channelnavigate_VModule(ModulePageLayout pageLayout, Context context) {
		super(context);
		this.pageLayout = pageLayout;
		this.inflate(context, R.layout.module_list, this);
		// findViewById returns null if the inflated layout lacks this id.
		this.list = (MyListView) this.findViewById(R.id.modulelist_list);
	}
}
