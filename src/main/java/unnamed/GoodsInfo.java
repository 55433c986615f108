package unnamed;

import org.json.JSONObject;

/**
 * One related goods on a goods detail: its picture, title and the action a tap runs.
 */
final class GoodsInfo {
    String imageUrl;
    String title;
    ActionItem target;

    /**
     * optString gives an empty string, not null, for a missing key.
     */
    GoodsInfo(JSONObject o) {
        imageUrl = o.optString("imageUrl");
        title = o.optString("title");
        target = new ActionItem(o.optJSONObject("target"));
    }
}
