package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the image and title views of one gallery cell so recycled cells skip findViewById.
 */
class ModulePageLayout$GalleryCItemAdapter$ViewHolder {
	ImageView image;
	TextView text;
	final ModulePageLayout$GalleryCItemAdapter adapter;

	ModulePageLayout$GalleryCItemAdapter$ViewHolder(ModulePageLayout$GalleryCItemAdapter adapter) {
		this.adapter = adapter;
	}
}
