package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One page of a person's posts; more is the load parameter of the next page, null on the last.
 */
final class PersonTimeline {
    ArrayList<WeiboPersonItem> items;
    String more;

    PersonTimeline(JSONObject o) {
        items = JsonList.read(o, "items", WeiboPersonItem::new);
        // has() separates an absent key, which gives null and ends paging, from a present one,
        // whose text is kept.
        more = o.has("more") ? o.optString("more") : null;
    }
}
