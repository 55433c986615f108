package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.app.Activity;

import java.util.ArrayList;

import unnamed.ModuleStyle;

/**
 * Timer body that auto-scrolls the CarouselsAuto gallery back and forth; the loop ends once the
 * page is destroyed or the thread is interrupted.
 */
class CarouselsAutoTimer implements Runnable {
	final ModulePageLayout pageLayout;
	final CarouselsAutoModule carouselsAuto;
	final ArrayList moduleItems;
	final ModuleStyle moduleStyle;

	CarouselsAutoTimer(ModulePageLayout pageLayout, CarouselsAutoModule carouselsAuto, ArrayList moduleItems,
			ModuleStyle moduleStyle) {
		this.pageLayout = pageLayout;
		this.carouselsAuto = carouselsAuto;
		this.moduleItems = moduleItems;
		this.moduleStyle = moduleStyle;
	}

	@Override
	public void run() {
		// Scrolls the gallery every 3 seconds, reversing direction at either end, until the page is
		// destroyed or the thread is interrupted
		while (!((Activity) this.pageLayout.context).isDestroyed()) {
			try {
				// The wait comes before each turn, so the first move happens 3 s after start.
				Thread.sleep(3000L);
			} catch (InterruptedException e) {
				// An interrupt during the wait ends the timer.
				return;
			}

			// The turn reads and steps the gallery, so it runs on the UI thread; only the wait
			// stays on this one.
			this.carouselsAuto.gallery.post(() -> {
				// Moving backwards flips to forwards once the gallery reaches position 0.
				if (this.carouselsAuto.scrollingBack) {
					this.carouselsAuto.gallery.scrollPrevious();
					// scrollPrevious only posts its step, so the position read here is the one
					// before the move; the flip happens on the tick that starts at 0.
					if (this.carouselsAuto.gallery.getSelectedItemPosition() <= 0) {
						carouselsAuto.scrollingBack = !carouselsAuto.scrollingBack;
					}
				} else {
					this.carouselsAuto.gallery.scrollNext();
					// With more than one column the turn point is pulled back by the column count,
					// e.g. 10 items and 3 columns turns at position 6.
					if (this.carouselsAuto.gallery.getSelectedItemPosition() >= this.moduleItems.size() - 1 - (this.moduleStyle.columns > 1 ? this.moduleStyle.columns
							: 0)) {
						carouselsAuto.scrollingBack = !carouselsAuto.scrollingBack;
					}
				}
			});
		}
	}
}
