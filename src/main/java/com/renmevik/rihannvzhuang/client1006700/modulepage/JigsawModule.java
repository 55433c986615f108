/*
 * Inflates a layout looked up by name and sizes the module to the screen width at a 5:8 height.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.DensityUtil;

class JigsawModule extends LinearLayout {
	View view;
	final ModulePageLayout pageLayout;

	public JigsawModule(ModulePageLayout pageLayout, Context context, String layoutName) {
		super(context);
		this.pageLayout = pageLayout;
		this.view = inflate(context, DensityUtil.getLayoutId(context, layoutName), this);
		// inflate returns this module as the root, so view is the module itself; a width of 1080
		// gives a height of 675.
		LayoutParams params = new LayoutParams(pageLayout.screenWidth, pageLayout.screenWidth * 5 / 8);
		this.view.setLayoutParams(params);
	}
}
