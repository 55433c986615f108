/*
 * Inflates the module grid layout into this LinearLayout and keeps its MyGridView in grid; nothing
 * here fills or configures the grid.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.component.MyGridView;

class Channelnavigate_HModule extends LinearLayout {
	MyGridView grid;
	final ModulePageLayout pageLayout;

	public Channelnavigate_HModule(ModulePageLayout pageLayout, Context context) {
		super(context);
		this.pageLayout = pageLayout;
		this.inflate(context, R.layout.module_gird, this);
		// findViewById returns null if the inflated layout lacks this id.
		this.grid = (MyGridView) this.findViewById(R.id.modulegrid_grid);
	}
}
