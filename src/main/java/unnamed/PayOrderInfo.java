package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's answer to /pay/PayGet: its status, the order text for the payment client, and the
 * public key that the client's signed answer is checked with.
 */
public final class PayOrderInfo {
    LoadResult result;
    String orderInfo;
    String signKey;

    /**
     * Throws JSONException if the text is not a JSON object.
     */
    public PayOrderInfo(String text) throws JSONException {
        JSONObject o = new JSONObject(text);
        // A missing result passes null to LoadResult. orderInfo and signKey read as empty when
        // absent.
        result = new LoadResult(o.optJSONObject("result"));
        orderInfo = o.optString("orderInfo");
        signKey = o.optString("signKey");
    }
}
