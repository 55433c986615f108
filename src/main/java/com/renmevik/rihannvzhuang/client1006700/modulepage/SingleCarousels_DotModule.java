/*
 * Builds the dot carousel from the shared gallery layout, showing the dot indicator instead of the
 * arrows. CarouselsDotTimer steps the gallery and flips scrollingBack, and
 * CarouselsDotSelectionListener calls movePoint on each selection.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.component.MyGallery;
import com.renmevik.rihannvzhuang.client1006700.component.PointPageView;

/**
 * Single-image carousel with a dot page indicator; scrollingBack holds the auto-scroll direction.
 */
class SingleCarousels_DotModule extends LinearLayout {
	boolean scrollingBack;
	MyGallery gallery;
	PointPageView pageView;
	private RelativeLayout arrowlayout;
	final ModulePageLayout pageLayout;

	public SingleCarousels_DotModule(ModulePageLayout pageLayout, Context context) {
		super(context);
		this.pageLayout = pageLayout;
		// Starts true, so the first timer turn scrolls backwards; the timer flips it when the
		// position read before a step is 0 or less.
		this.scrollingBack = true;
		this.inflate(context, R.layout.module_gallery, this);
		this.gallery = (MyGallery) this.findViewById(R.id.modulegallery_gallery);
		this.arrowlayout = (RelativeLayout) this.findViewById(R.id.arrowlayout);
		this.pageView = (PointPageView) this.findViewById(R.id.arrow_point);
		// The dot indicator is shown and the arrow overlay is hidden.
		this.pageView.setVisibility(VISIBLE);
		this.arrowlayout.setVisibility(GONE);
		// A spacing of -1 overlaps neighbouring images by one pixel.
		this.gallery.setSpacing(-1);
	}

	public void movePoint(int index) {
		this.pageView.setPageIndex(index);
	}
}
