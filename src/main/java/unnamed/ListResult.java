/*
 * Reads a list page from one JSON object: status, items, catalog sections and paging, each under
 * the key of that name.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** One page of an action's list, as AppHelper.getListContent reads it. */
public class ListResult implements Serializable {
	public LoadResult status;
	public ArrayList<ContentItem> items = new ArrayList<ContentItem>();
	public ArrayList<CatalogSection> catalogs = new ArrayList<CatalogSection>();
	public PageInfo pageInfo;

	public ListResult(JSONObject o) {
		status = new LoadResult(o.optJSONObject("status"));
		// A missing array leaves items or catalogs empty, not null.
		items = JsonList.read(o, "items", ContentItem::new);
		catalogs = JsonList.read(o, "catalogs", CatalogSection::new);
		pageInfo = new PageInfo(o.optJSONObject("pageInfo"));
	}
}
