package unnamed;

import android.view.View;

import java.util.ArrayList;

/** A catalog selection of the form: its field, the options its spinner shows (by position) and the spinner. */
public final class CatalogSlot {
	ListEntry item;
	ArrayList items;
	View view;

	public CatalogSlot(ListEntry item) {
		this.item = item;
		// The slot holds the field's own list and view, not copies.
		this.items = item.options;
		this.view = item.view;
	}
}
