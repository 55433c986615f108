/*
 * Stand-in server routes of the start screen: notices after LastID (data.json "notices"), automatic
 * registration (a new user in "users"), and module pages by DynaID ("dynaPages"). The channel page
 * itself is ContentRoutes' /content/ZIDList with "startPage".
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

final class StartRoutes {
    private StartRoutes() {
    }

    static void register(ApiServer s) {
        s.route("/utility/Notify", StartRoutes::notices);
        s.route("/passport/UserRegAuto", StartRoutes::registerAuto);
        s.route("/content/DynaPage", StartRoutes::dynaPage);
    }

    /** The notices newer than LastID, newest first, at most PageSize of them. */
    private static String notices(Map<String, String> query, ApiServer server) throws Exception {
        long last = ContentRoutes.number(query, "LastID");
        int size = ContentRoutes.number(query, "PageSize");
        JSONArray notices = server.list("notices");
        JSONArray items = new JSONArray();
        for (int i = notices.length() - 1; i >= 0 && (size == 0 || items.length() < size); i--) {
            if (notices.getJSONObject(i).getLong("id") > last) {
                items.put(notices.getJSONObject(i));
            }
        }
        return new JSONObject().put("status", ContentRoutes.status(true, "", "")).put("items", items).toString();
    }

    /** Creates a user with the first free name "guestN" and a password of its own. */
    private static synchronized String registerAuto(Map<String, String> query, ApiServer server) throws Exception {
        JSONArray users = server.list("users");
        server.data.put("users", users);
        int n = users.length() + 1;
        for (boolean taken = true; taken; n++) {
            taken = false;
            for (int i = 0; i < users.length(); i++) {
                taken |= users.getJSONObject(i).getString("userName").equals("guest" + n);
            }
        }
        JSONObject user = new JSONObject().put("userName", "guest" + (n - 1))
                .put("password", Integer.toString(100000 + (int) (Math.random() * 900000)))
                .put("loginString", "L" + System.nanoTime());
        users.put(user);
        return new JSONObject(user.toString()).put("status", ContentRoutes.status(true, "Registered", "")).toString();
    }

    /** The module page DynaID; an unknown one is a server error. */
    private static String dynaPage(Map<String, String> query, ApiServer server) throws Exception {
        String id = String.valueOf(ContentRoutes.number(query, "DynaID"));
        JSONObject page = server.data.getJSONObject("dynaPages").optJSONObject(id);
        if (page == null) {
            throw new IllegalArgumentException("No module page " + id);
        }
        return withActions(server, page).toString();
    }

    /** A copy of a module page whose items name their actions by id, with the actions themselves. */
    static JSONObject withActions(ApiServer server, JSONObject page) throws Exception {
        JSONObject copy = new JSONObject(page.toString());
        JSONArray modules = copy.optJSONArray("modules");
        for (int i = 0; modules != null && i < modules.length(); i++) {
            JSONArray items = modules.getJSONObject(i).getJSONArray("items");
            for (int j = 0; j < items.length(); j++) {
                items.getJSONObject(j).put("items", ContentRoutes.actions(server, items.getJSONObject(j).optJSONArray("items")));
            }
        }
        return copy;
    }
}
