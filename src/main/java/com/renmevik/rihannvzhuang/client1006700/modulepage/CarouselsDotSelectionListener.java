/*
 * Keeps the dot indicator in step with the gallery: each selection passes the new position to
 * movePoint, which sets it as the indicator's page index, and losing the selection changes
 * nothing.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.view.View;
import android.widget.AdapterView;

class CarouselsDotSelectionListener implements AdapterView.OnItemSelectedListener {
	final ModulePageLayout pageLayout;
	final SingleCarousels_DotModule singleCarousels_Dot;

	CarouselsDotSelectionListener(ModulePageLayout pageLayout, SingleCarousels_DotModule singleCarousels_Dot) {
		this.pageLayout = pageLayout;
		this.singleCarousels_Dot = singleCarousels_Dot;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		singleCarousels_Dot.movePoint(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
