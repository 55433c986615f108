/*
 * Holds the views of the auto-scrolling gallery module. It inflates the shared gallery layout into
 * itself and exposes the gallery and the direction flag, which CarouselsAutoTimer steps and flips
 * from UI-thread tasks.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.component.MyGallery;

/**
 * Gallery container for the auto-scrolling carousel; scrollingBack holds the scroll direction for
 * the timer.
 */
class CarouselsAutoModule extends LinearLayout {
	boolean scrollingBack;
	MyGallery gallery;
	private RelativeLayout layout;
	final ModulePageLayout pageLayout;

	public CarouselsAutoModule(ModulePageLayout pageLayout, Context context) {
		super(context);
		this.pageLayout = pageLayout;
		// Starts true, so the first timer turn scrolls backwards.
		this.scrollingBack = true;
		inflate(context, R.layout.module_gallery, this);
		this.gallery = (MyGallery) this.findViewById(R.id.modulegallery_gallery);
		this.layout = (RelativeLayout) this.findViewById(R.id.arrowlayout);
		// Hides the arrow overlay.
		this.layout.setVisibility(GONE);
		// A spacing of -1 overlaps neighbouring items by one pixel.
		this.gallery.setSpacing(-1);
	}
}
