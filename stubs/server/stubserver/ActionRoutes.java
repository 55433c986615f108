/*
 * Stand-in server routes for the action forms (ActionActivity): the form of an action, the options
 * under a catalog choice, and the run of an action (the form's buttons and any other type 4 action),
 * answered from data.json's "forms" (and "actions").
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

final class ActionRoutes {
    private ActionRoutes() {
    }

    static void register(ApiServer s) {
        s.route("/action/Show", ActionRoutes::show);
        s.route("/action/Catalog", ActionRoutes::catalog);
        s.route("/action/Do", ActionRoutes::run);
    }

    /** The form of ActionID: {"result", "title", "items": [ListEntry], "buttons": [ActionItem]}. */
    private static String show(Map<String, String> query, ApiServer server) throws Exception {
        JSONObject form = server.data.getJSONObject("forms").optJSONObject(query.getOrDefault("ActionID", ""));
        if (form == null) {
            return new JSONObject().put("result", ContentRoutes.status(false, "No such form.", "")).toString();
        }
        return new JSONObject().put("result", ContentRoutes.status(true, "", form.getString("title"))).put("title", form.getString("title"))
                .put("items", form.getJSONArray("items")).put("buttons", form.getJSONArray("buttons")).toString();
    }

    /** The options of catalog CataLogID of form ActionID under the choice CataValue of its parent; a refusal says why in its title. */
    private static String catalog(Map<String, String> query, ApiServer server) throws Exception {
        JSONObject form = server.data.getJSONObject("forms").optJSONObject(query.getOrDefault("ActionID", ""));
        JSONObject catalog = form == null ? null : form.getJSONObject("catalogs").optJSONObject(query.getOrDefault("CataLogID", ""));
        JSONArray options = catalog == null ? null : catalog.optJSONArray(query.getOrDefault("CataValue", ""));
        if (options == null) {
            return new JSONObject().put("result", ContentRoutes.status(false, "No such catalog.", "No such catalog.")).toString();
        }
        return new JSONObject().put("result", ContentRoutes.status(true, "", "")).put("options", options).toString();
    }

    /**
     * Runs action ActionID. A form's button refuses when a required field of the form is empty and
     * otherwise keeps the sent fields' values in the form and answers its "done" result; another type 4
     * action of "actions" just succeeds.
     */
    private static String run(Map<String, String> query, ApiServer server) throws Exception {
        int id = Integer.parseInt(query.getOrDefault("ActionID", "0"));
        JSONObject forms = server.data.getJSONObject("forms");
        for (Iterator<String> it = forms.keys(); it.hasNext();) {
            JSONObject form = forms.getJSONObject(it.next());
            JSONArray buttons = form.getJSONArray("buttons");
            for (int i = 0; i < buttons.length(); i++) {
                if (buttons.getJSONObject(i).getInt("actionId") == id) {
                    return new JSONObject().put("result", check(form, query)).toString();
                }
            }
        }
        JSONObject action = server.data.getJSONObject("actions").optJSONObject(String.valueOf(id));
        if (action == null || action.getInt("type") != 4) {
            return new JSONObject().put("result", ContentRoutes.status(false, "No such action.", "")).toString();
        }
        return new JSONObject().put("result", ContentRoutes.status(true, action.getString("name") + ": done.", "")).toString();
    }

    private static JSONObject check(JSONObject form, Map<String, String> query) throws Exception {
        JSONArray items = form.getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject field = items.getJSONObject(i);
            if (field.optBoolean("required") && query.getOrDefault(field.getString("key"), "").trim().isEmpty()) {
                return ContentRoutes.status(false, "Please fill in " + field.getString("name") + ".", "");
            }
        }
        // What was sent stays as each field's value, but for a picture's or file's (5, 6): that value is its button's label.
        for (int i = 0; i < items.length(); i++) {
            JSONObject field = items.getJSONObject(i);
            if (query.containsKey(field.getString("key")) && field.getInt("type") < 5) {
                field.put("value", query.get(field.getString("key")));
            }
        }
        return new JSONObject(form.getJSONObject("done").toString()).put("success", true);
    }
}
