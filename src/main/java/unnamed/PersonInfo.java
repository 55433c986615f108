package unnamed;

import org.json.JSONObject;

/**
 * The header of a person page: avatar, name, gender, place, description, and the counts of
 * followers, following and posts, each with the action that opens its list.
 */
final class PersonInfo {
    String avatarUrl, name, description, location;
    boolean male;
    Stat fansStat, followStat, weiboStat;

    PersonInfo(JSONObject o) {
        avatarUrl = o.optString("avatarUrl");
        name = o.optString("name");
        description = o.optString("description");
        location = o.optString("location");
        // Absent fields read as empty, and gender as false.
        male = o.optBoolean("male");
        // Stat reads its object directly, so each of the three stat keys must hold an object.
        fansStat = new Stat(o.optJSONObject("fansStat"));
        followStat = new Stat(o.optJSONObject("followStat"));
        weiboStat = new Stat(o.optJSONObject("weiboStat"));
    }

    static final class Stat {
        int count;
        String label;
        ActionItem action;

        Stat(JSONObject o) {
            count = o.optInt("count");
            label = o.optString("label");
            // A missing action passes null to ActionItem.
            action = new ActionItem(o.optJSONObject("action"));
        }
    }
}
