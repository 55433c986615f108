/*
 * Handles a click on an image link through the item's action list. With two or more actions it
 * opens ContentActivityGroup with the whole item as extra "mitem", with exactly one it dispatches
 * that action, and with a null or empty list it does nothing.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.content.Intent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ModuleItem;

class ImageLinkClickListener implements View.OnClickListener {
	final ModulePageLayout pageLayout;
	final ModuleItem item;

	ImageLinkClickListener(ModulePageLayout pageLayout, ModuleItem item) {
		this.pageLayout = pageLayout;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		if (this.item.items != null && this.item.items.size() > 0) {
			// Defaults to the first action; the loop replaces it with the first one flagged
			// isDefault.
			ActionItem action = (ActionItem) this.item.items.get(0);

			for (int i = 0; i < this.item.items.size(); ++i) {
				if (((ActionItem) this.item.items.get(i)).isDefault) {
					action = (ActionItem) this.item.items.get(i);
					break;
				}
			}

			if (this.item.items.size() > 1) {
				Intent intent = new Intent(this.pageLayout.context, ContentActivityGroup.class);
				intent.putExtra("mitem", this.item);
				this.pageLayout.context.startActivity(intent);
			} else if (this.item.items.size() == 1 && action != null) {
				ActionDispatcher.startAction(this.pageLayout.context, action);
			}

		}
	}
}
