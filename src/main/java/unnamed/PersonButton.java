package unnamed;

import org.json.JSONObject;

/**
 * A follow or message button of a person page: its text, whether it is active, and its action.
 */
final class PersonButton {
    String text;
    boolean active;
    ActionItem action;

    /**
     * A missing action passes null to ActionItem. Missing text reads as empty, and a missing
     * active reads as false.
     */
    PersonButton(JSONObject o) {
        text = o.optString("text");
        active = o.optBoolean("active");
        action = new ActionItem(o.optJSONObject("action"));
    }
}
