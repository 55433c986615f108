/*
 * Acts on a tapped entry the same way the single-item click listeners do. Two or more actions open
 * ContentActivityGroup with the item as "mitem", one action is dispatched directly, and a null or
 * empty list is ignored.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

import java.util.ArrayList;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ModuleItem;

/**
 * Item-click handler for list or grid modules; position indexes moduleItems, so the adapter must show
 * moduleItems in the same order.
 */
class ModuleGalleryItemClickListener implements AdapterView.OnItemClickListener {
	final ModulePageLayout pageLayout;
	final ArrayList moduleItems;

	ModuleGalleryItemClickListener(ModulePageLayout pageLayout, ArrayList moduleItems) {
		this.pageLayout = pageLayout;
		this.moduleItems = moduleItems;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A position outside moduleItems makes get throw IndexOutOfBoundsException.
		if (((ModuleItem) moduleItems.get(position)).items != null && ((ModuleItem) moduleItems.get(position)).items.size() > 0) {
			ModuleItem item = (ModuleItem) moduleItems.get(position);
			// Starts from the first action and takes the first one flagged isDefault instead, if
			// any.
			ActionItem action = (ActionItem) item.items.get(0);

			for (int i = 0; i < item.items.size(); ++i) {
				if (((ActionItem) item.items.get(i)).isDefault) {
					action = (ActionItem) item.items.get(i);
					break;
				}
			}

			// With several actions the picked default is unused here; the new screen gets the
			// whole item.
			if (item.items.size() > 1) {
				Intent intent = new Intent(this.pageLayout.context, ContentActivityGroup.class);
				intent.putExtra("mitem", item);
				this.pageLayout.context.startActivity(intent);
			} else if (item.items.size() == 1 && action != null) {
				ActionDispatcher.startAction(this.pageLayout.context, action);
			}

		}
	}
}
