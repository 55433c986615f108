/*
 * Caches one gallery cell's image and title views, which ModuleGalleryAdapter.getView stores as
 * the cell's tag.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class ModuleGalleryViewHolder {
	ImageView image;
	TextView text;
	final ModuleGalleryAdapter adapter;

	ModuleGalleryViewHolder(ModuleGalleryAdapter adapter) {
		this.adapter = adapter;
	}
}
