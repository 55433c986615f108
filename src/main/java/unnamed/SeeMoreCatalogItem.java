package unnamed;

import org.json.JSONObject;

/** The "see more" row at the end of a catalog list (CListActivity, CListFullActivity): tapping it loads the next page. */
final class SeeMoreCatalogItem extends CatalogSection {
	SeeMoreCatalogItem(String title) {
		// An empty object leaves every other field at its parsed default; only the title is set.
		super(new JSONObject());
		this.title = title;
	}
}
