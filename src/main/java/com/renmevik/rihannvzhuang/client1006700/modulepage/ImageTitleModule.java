/*
 * Inflates the module image layout, the same one ImageLinkModule uses, and keeps its
 * FrameImageView in image; nothing here loads or sizes it.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.component.FrameImageView;

class ImageTitleModule extends LinearLayout {
	FrameImageView image;
	final ModulePageLayout pageLayout;

	public ImageTitleModule(ModulePageLayout pageLayout, Context context) {
		super(context);
		this.pageLayout = pageLayout;
		this.inflate(context, R.layout.module_image, this);
		this.image = (FrameImageView) this.findViewById(R.id.moduleimage_image);
	}
}
