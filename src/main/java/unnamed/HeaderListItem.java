package unnamed;

import org.json.JSONObject;

/** The "see more" row at the end of the catalog list (CListActivity): tapping it loads the next page. */
final class HeaderListItem extends CatalogSection {
	HeaderListItem(String title) {
		super(new JSONObject());
		this.title = title;
	}
}
