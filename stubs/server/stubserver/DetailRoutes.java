/*
 * Stand-in routes for the detail screens: the payment order (/pay/PayGet), answered from the
 * data file's "payOrders" by SourceID, and the payment client's installer (/pay/client.apk), a
 * placeholder file.
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

final class DetailRoutes {

    static void register(ApiServer s) {
        s.route("/pay/PayGet", (q, server) -> payGet(q, server));
        s.route("/pay/client", (q, server) -> "stand-in installer of the payment client");
    }

    /** The order of SourceID as the payment client's order text, with the key its answer is checked with. */
    private static String payGet(java.util.Map<String, String> q, ApiServer server) {
        JSONObject answer = new JSONObject();
        JSONObject result = new JSONObject();
        JSONArray orders = server.list("payOrders");
        for (int i = 0; i < orders.length(); i++) {
            JSONObject order = orders.getJSONObject(i);
            if (order.getString("sourceId").equals(q.get("SourceID"))) {
                result.put("success", true);
                answer.put("orderInfo", "out_trade_no=\"" + order.getString("sourceId") + "\"&subject=\""
                        + order.getString("subject") + "\"&total_fee=\"" + order.getString("totalFee")
                        + "\"&pay_type=\"" + q.get("PayType") + "\"");
                answer.put("signKey", server.data.getString("paySignKey"));
            }
        }
        if (!result.has("success")) {
            result.put("success", false);
            result.put("message", "No such order");
        }
        return answer.put("result", result).toString();
    }
}
