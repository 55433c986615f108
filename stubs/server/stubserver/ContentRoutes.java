/*
 * Stand-in server routes for the app's content loaders (AppHelper): paged lists of an action, content pages,
 * single actions and the channel list (with the start page's look from "startPage"), answered from data.json's "channels", "actions", "catalogs", "menus",
 * "items" and "contents". DetailRoutes serves /content/List and /content/ShowPage through list and show.
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

final class ContentRoutes {
    /** Rows per page when the app asks for none. */
    private static final int PAGE_SIZE = 4;
    /** The most rows the server gives per page, whatever the app asks for. */
    private static final int MAX_PAGE_SIZE = 10;

    private ContentRoutes() {
    }

    static void register(ApiServer s) {
        s.route("/content/Show", ContentRoutes::show);
        s.route("/content/ActionItem", ContentRoutes::actionItem);
        s.route("/content/ZIDList", ContentRoutes::zidList);
    }

    static int number(Map<String, String> query, String key) throws Exception {
        String value = query.get(key);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    static JSONObject status(boolean success, String message, String title) throws Exception {
        return new JSONObject().put("success", success).put("message", message).put("title", title)
                .put("actions", new JSONArray()).put("lastPage", true);
    }

    /** The actions of data.json whose ids the array lists. */
    static JSONArray actions(ApiServer server, JSONArray ids) throws Exception {
        JSONArray list = new JSONArray();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            list.put(server.data.getJSONObject("actions").getJSONObject(String.valueOf(ids.getInt(i))));
        }
        return list;
    }

    /** One page of ActionID's items (Page from 1, 0 = 1; PageSize), only those of CatalogID and those whose title holds Keyword (any case) when given. */
    static String list(Map<String, String> query, ApiServer server) throws Exception {
        String id = String.valueOf(number(query, "ActionID"));
        JSONObject action = server.data.getJSONObject("actions").optJSONObject(id);
        if (action == null) {
            return new JSONObject().put("status", status(false, "No such list.", ""))
                    .put("pageInfo", new JSONObject().put("page", 1).put("pageCount", 0)).toString();
        }
        int catalog = number(query, "CatalogID");
        String keyword = query.getOrDefault("Keyword", "").toLowerCase();
        JSONArray all = server.data.getJSONObject("items").optJSONArray(id);
        JSONArray chosen = new JSONArray();
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject item = all.getJSONObject(i);
            if ((catalog == 0 || item.optInt("catalogId") == catalog) && item.optString("title").toLowerCase().contains(keyword)) {
                JSONObject row = new JSONObject(item.toString());
                row.remove("catalogId");
                chosen.put(row);
            }
        }
        int size = number(query, "PageSize") > 0 ? Math.min(number(query, "PageSize"), MAX_PAGE_SIZE) : PAGE_SIZE;
        int pageCount = Math.max(1, (chosen.length() + size - 1) / size);
        int page = Math.min(Math.max(1, number(query, "Page")), pageCount);
        JSONArray rows = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, chosen.length()); i++) {
            rows.put(chosen.get(i));
        }
        JSONObject status = status(true, "", action.getString("name"))
                .put("actions", actions(server, server.data.getJSONObject("menus").optJSONArray(id)))
                .put("lastPage", page >= pageCount);
        return new JSONObject().put("status", status).put("items", rows)
                .put("catalogs", server.data.getJSONObject("catalogs").optJSONArray(id))
                .put("pageInfo", new JSONObject().put("page", page).put("pageCount", pageCount)).toString();
    }

    /** The content page SourceID, or the page that its "link:" Link names. */
    static String show(Map<String, String> query, ApiServer server) throws Exception {
        JSONObject content = server.data.getJSONObject("contents").optJSONObject(query.getOrDefault("Link", "").isEmpty()
                ? query.getOrDefault("SourceID", "") : query.get("Link"));
        if (content == null) {
            return new JSONObject().put("result", status(false, "No such page.", "")).toString();
        }
        JSONObject page = new JSONObject(content.toString());
        page.remove("actions");
        return page.put("result", status(true, "", content.getString("title")))
                .put("actionItems", actions(server, content.optJSONArray("actions"))).toString();
    }

    /** The action ActionID. */
    private static String actionItem(Map<String, String> query, ApiServer server) throws Exception {
        JSONObject action = server.data.getJSONObject("actions").optJSONObject(String.valueOf(number(query, "ActionID")));
        if (action == null) {
            return new JSONObject().put("result", status(false, "No such action.", "")).toString();
        }
        return new JSONObject().put("result", status(true, "", action.getString("name"))).put("item", action).toString();
    }

    /** The channels (ZID 0) or channel ZID, each with its actions. */
    private static String zidList(Map<String, String> query, ApiServer server) throws Exception {
        int zid = number(query, "ZID");
        JSONArray channels = server.list("channels");
        JSONArray list = new JSONArray();
        for (int i = 0; i < channels.length(); i++) {
            JSONObject channel = new JSONObject(channels.getJSONObject(i).toString());
            if (zid == 0 || channel.getInt("zid") == zid) {
                list.put(channel.put("items", actions(server, channel.getJSONArray("items"))));
            }
        }
        JSONObject page = new JSONObject().put("status", status(true, "", "")).put("zidList", list)
                .put("pageInfo", new JSONObject().put("page", 1).put("pageCount", 1));
        // The app's channel page (ZID 0) also says how it shows ("startPage") and names its bottom bar's actions.
        JSONObject start = server.data.optJSONObject("startPage");
        if (zid == 0 && start != null) {
            for (java.util.Iterator<String> keys = start.keys(); keys.hasNext(); ) {
                String key = keys.next();
                page.put(key, start.get(key));
            }
            page.put("actions", actions(server, start.getJSONArray("actions")));
            if (start.has("style")) {
                page.put("style", StartRoutes.withActions(server, start.getJSONObject("style")));
            }
        }
        return (zid == 0 ? AccountRoutes.forUser(server, query, page) : page).toString();
    }
}
