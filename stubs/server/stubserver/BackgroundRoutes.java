/*
 * Stand-in server routes of the background check: /apns/Bind keeps the push token that the app sends (data.json
 * "pushTokens"), /content/NewCheck counts the items (data.json "items") after LastID and names the newest.
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

final class BackgroundRoutes {
    private BackgroundRoutes() {
    }

    static void register(ApiServer s) {
        s.route("/apns/Bind", BackgroundRoutes::bind);
        s.route("/content/NewCheck", BackgroundRoutes::newCheck);
    }

    private static String bind(Map<String, String> query, ApiServer server) throws Exception {
        server.data.getJSONArray("pushTokens").put(query.get("TOKEN"));
        return new JSONObject().put("status", ContentRoutes.status(true, "", "")).toString();
    }

    /** newCount items have an id above LastID; lastId, content and zhuiId (its list's action) name the newest, "0" if none. */
    private static String newCheck(Map<String, String> query, ApiServer server) throws Exception {
        long last = Long.parseLong(query.getOrDefault("LastID", "0"));
        JSONObject lists = server.data.getJSONObject("items");
        JSONObject answer = new JSONObject().put("result", ContentRoutes.status(true, "", "")).put("lastId", "0");
        int count = 0;
        long newest = last;
        for (String action : lists.keySet()) {
            JSONArray items = lists.getJSONArray(action);
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                long id = item.getLong("id");
                if (id > last) {
                    count++;
                }
                if (id > newest) {
                    newest = id;
                    answer.put("lastId", String.valueOf(id)).put("content", item.optString("title"))
                            .put("zhuiType", 1).put("zhuiId", Integer.parseInt(action));
                }
            }
        }
        return answer.put("newCount", count).toString();
    }
}
