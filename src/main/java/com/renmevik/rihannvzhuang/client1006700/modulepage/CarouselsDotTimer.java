package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Timer body that auto-scrolls the dotted carousel every 3 seconds and reverses direction at
 * either end.
 */
class CarouselsDotTimer implements Runnable {
	final ModulePageLayout pageLayout;
	final SingleCarousels_DotModule singleCarousels_Dot;
	/**
	 * Only the size of moduleItems is read, to find the forward turn point.
	 */
	final ArrayList moduleItems;

	CarouselsDotTimer(ModulePageLayout pageLayout, SingleCarousels_DotModule singleCarousels_Dot,
			ArrayList moduleItems) {
		this.pageLayout = pageLayout;
		this.singleCarousels_Dot = singleCarousels_Dot;
		this.moduleItems = moduleItems;
	}

	@Override
	public void run() {
		// Scrolls the gallery every 3 seconds, reversing direction at either end, until the page is
		// destroyed or the thread is interrupted
		while (!((Activity) this.pageLayout.context).isDestroyed()) {
			try {
				// The wait comes before each step, so the first scroll happens 3 seconds after the
				// thread starts.
				Thread.sleep(3000L);
			} catch (InterruptedException e) {
				// An interrupt ends the thread without posting another step.
				return;
			}

			// The turn reads and steps the gallery, so it runs on the UI thread; only the wait
			// stays on this one.
			this.singleCarousels_Dot.gallery.post(() -> {
				// The position is read before scrolling, so the direction turns one step after
				// reaching an end.
				int selectedItemPosition = this.singleCarousels_Dot.gallery.getSelectedItemPosition();
				if (this.singleCarousels_Dot.scrollingBack) {
					this.singleCarousels_Dot.gallery.scrollPrevious();
					if (selectedItemPosition <= 0) {
						this.singleCarousels_Dot.scrollingBack = !this.singleCarousels_Dot.scrollingBack;
					}
				} else {
					// With no items, size() - 1 is -1, so every tick flips the direction.
					this.singleCarousels_Dot.gallery.scrollNext();
					// Unlike CarouselsAuto, the columns setting is not taken into account; the turn
					// point is simply the last item.
					if (selectedItemPosition >= this.moduleItems.size() - 1) {
						this.singleCarousels_Dot.scrollingBack = !this.singleCarousels_Dot.scrollingBack;
					}
				}
			});
		}
	}
}
