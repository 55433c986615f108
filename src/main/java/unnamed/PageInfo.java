package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/** Where a paged list stands: the page given (from 1) and the number of pages. */
public class PageInfo implements Serializable {
	public int page;
	public int pageCount;

	/**
	 * Absent keys read as 0, so a missing page count gives 0 rather than 1.
	 */
	public PageInfo(JSONObject o) {
		page = o.optInt("page");
		pageCount = o.optInt("pageCount");
	}
}
