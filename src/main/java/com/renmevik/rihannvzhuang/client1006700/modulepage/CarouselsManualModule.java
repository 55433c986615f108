/*
 * Holds the view of a manually scrolled gallery module, inflated from the shared gallery layout.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.component.MyGallery;

class CarouselsManualModule extends LinearLayout {
	private MyGallery gallery;
	final ModulePageLayout pageLayout;

	public CarouselsManualModule(ModulePageLayout pageLayout, Context context) {
		super(context);
		this.pageLayout = pageLayout;
		this.inflate(context, R.layout.module_gallery, this);
		this.gallery = (MyGallery) this.findViewById(R.id.modulegallery_gallery);
		// Zero spacing puts items edge to edge. The arrow overlay keeps its layout visibility
		// here, while the auto and dot carousels hide it.
		this.gallery.setSpacing(0);
	}
}
