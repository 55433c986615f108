package unnamed;

import org.json.JSONObject;

/** The "see more" row at the end of the catalog list's items (CListActivity): tapping it loads the next page. */
final class MoreFooterItem extends ContentItem {
	MoreFooterItem(String title) {
		super(new JSONObject());
		this.title = title;
	}
}
