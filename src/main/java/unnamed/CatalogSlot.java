package unnamed;

import android.view.View;

import java.util.ArrayList;

/** A selection of a form as CatalogSelectionListener works on it: its field, its view and its options. */
public final class CatalogSlot {
	final ListEntry item;
	final View view;
	final ArrayList items;

	public CatalogSlot(ListEntry item) {
		this.item = item;
		this.view = item.view;
		this.items = item.options;
	}
}
