package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A server answer read from its text: the status (result) and, for some requests, one action (item). */
final class ResponseParser extends ActionItemResult {
    /**
     * Throws JSONException when the text is not a JSON object.
     */
    ResponseParser(String response) throws JSONException {
        super(new JSONObject(response));
    }
}
