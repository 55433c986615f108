/*
 * Stand-in routes for the detail screens: detail pages
 * (/content/ShowPage) whose list (a post's comments and forwards, a person's timeline) comes a page
 * at a time; shake actions' lists (/content/List), answering one of the action's items at random;
 * the payment order (/pay/PayGet) from "payOrders" by SourceID; the payment client's installer
 * (/pay/client.apk), a placeholder file.
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class DetailRoutes {
    /** Rows per page of a detail's list (the stand-in's own size, whatever PageSize asks). */
    private static final int PAGE_SIZE = 3;
    private static final Random RANDOM = new Random();
    /** The subTypes of type 1 that open the shake screen. */
    private static final List<Integer> SHAKE_KINDS = Arrays.asList(11, 12, 18, 19);

    private DetailRoutes() {
    }

    static void register(ApiServer s) {
        s.route("/content/ShowPage", DetailRoutes::showPage);
        s.route("/content/List", DetailRoutes::list);
        s.route("/pay/PayGet", DetailRoutes::payGet);
        s.route("/pay/client", (q, server) -> "stand-in installer of the payment client");
    }

    /** The page SourceID with its list cut to page Page ("&Page=N" in the load parameter); "more" names the next. */
    private static String showPage(Map<String, String> q, ApiServer server) throws Exception {
        JSONObject page = new JSONObject(ContentRoutes.show(q, server));
        JSONObject detail = page.optJSONObject("html");
        JSONObject list = detail == null ? null : detail.has("data") ? detail.getJSONObject("data") : detail.optJSONObject("timeline");
        if (list != null) {
            String key = list.has("comments") ? "comments" : "items";
            JSONArray all = list.getJSONArray(key);
            int n = Math.max(1, Integer.parseInt(q.getOrDefault("Page", "1")));
            JSONArray rows = new JSONArray();
            for (int i = (n - 1) * PAGE_SIZE; i < Math.min(n * PAGE_SIZE, all.length()); i++) {
                rows.put(all.get(i));
            }
            list.put(key, rows);
            if (n * PAGE_SIZE < all.length()) {
                list.put("more", "&Page=" + (n + 1));
            }
        }
        return page.toString();
    }

    /** A list; for a shake action (type 1, subType 11, 12, 18 or 19) one of its items picked at random. */
    private static String list(Map<String, String> q, ApiServer server) throws Exception {
        String answer = ContentRoutes.list(q, server);
        JSONObject action = server.data.getJSONObject("actions").optJSONObject(q.getOrDefault("ActionID", ""));
        if (action == null || action.getInt("type") != 1 || !SHAKE_KINDS.contains(action.getInt("subType"))) {
            return answer;
        }
        JSONObject page = new JSONObject(answer);
        JSONArray items = page.getJSONArray("items");
        return page.put("items", new JSONArray().put(items.get(RANDOM.nextInt(items.length())))).toString();
    }

    /** The order of SourceID as the payment client's order text, with the key its answer is checked with. */
    private static String payGet(Map<String, String> q, ApiServer server) throws Exception {
        JSONArray orders = server.list("payOrders");
        for (int i = 0; i < orders.length(); i++) {
            JSONObject order = orders.getJSONObject(i);
            if (order.getString("sourceId").equals(q.get("SourceID"))) {
                return new JSONObject().put("result", new JSONObject().put("success", true))
                        .put("orderInfo", "out_trade_no=\"" + order.getString("sourceId") + "\"&subject=\"" + order.getString("subject")
                                + "\"&total_fee=\"" + order.getString("totalFee") + "\"&pay_type=\"" + q.get("PayType") + "\"")
                        .put("signKey", server.data.getString("paySignKey")).toString();
            }
        }
        return new JSONObject().put("result", new JSONObject().put("success", false).put("message", "No such order.")).toString();
    }
}
