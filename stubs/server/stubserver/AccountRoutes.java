/*
 * Stand-in server routes for accounts and what hangs on them: the user store (/passport/*), each user's channel
 * subscriptions (/content/ZIDAdd, /content/ZIDDEL, honoured by ContentRoutes' /content/ZIDList), the update check
 * (/utility/Update) with its package (/download/update.apk, a few bytes of text) and the shared action
 * (/content/Share2ActionItem). Data: data.json's "users", "defaultZids" and "update".
 * A user is known by the login string that the app sends back as EncryptUserInfo.
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

final class AccountRoutes {
    /** Channels per page of the subscription list. */
    private static final int CHANNELS_PER_PAGE = 3;

    private AccountRoutes() {
    }

    static void register(ApiServer s) {
        s.route("/passport/UserLogin", AccountRoutes::login);
        s.route("/passport/UserReg", AccountRoutes::register);
        s.route("/passport/UserNameEdit", AccountRoutes::nameEdit);
        s.route("/passport/UserPswEdit", AccountRoutes::passwordEdit);
        s.route("/content/ZIDAdd", (q, server) -> subscribe(q, server, true));
        s.route("/content/ZIDDEL", (q, server) -> subscribe(q, server, false));
        s.route("/utility/Update", AccountRoutes::update);
        s.route("/download/update", (q, server) -> "stand-in package");
        s.route("/content/Share2ActionItem", AccountRoutes::share);
    }

    /** An answer whose status (under key) says success and message. */
    private static JSONObject answer(String key, boolean success, String message) throws Exception {
        return new JSONObject().put(key, new JSONObject().put("success", success).put("message", message));
    }

    private static JSONObject userNamed(ApiServer server, String name) throws Exception {
        JSONArray users = server.list("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("userName").equals(name)) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    /** The user whose login string the request carries, or null. */
    static JSONObject user(ApiServer server, Map<String, String> query) throws Exception {
        JSONArray users = server.list("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("loginString").equals(query.getOrDefault("EncryptUserInfo", ""))) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    /** The channels that the request's user (or a visitor) has: the user's own list, else defaultZids. */
    static JSONArray zids(ApiServer server, Map<String, String> query) throws Exception {
        JSONObject user = user(server, query);
        return user != null && user.has("zids") ? user.getJSONArray("zids") : server.list("defaultZids");
    }

    /**
     * The channel list (/content/ZIDList, ZID 0) as the request's user sees it: with GetAll every channel, marked
     * added or not, CHANNELS_PER_PAGE at a time (Page, from 1) with its pageInfo; else only the user's channels.
     */
    static JSONObject forUser(ApiServer server, Map<String, String> q, JSONObject answer) throws Exception {
        JSONArray all = answer.getJSONArray("zidList");
        JSONArray list = new JSONArray();
        String mine = "," + zids(server, q).join(",") + ",";
        boolean getAll = "1".equals(q.get("GetAll"));
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("Page", "1")));
        for (int i = 0; i < all.length(); i++) {
            JSONObject channel = all.getJSONObject(i);
            boolean added = mine.contains("," + channel.getInt("zid") + ",");
            if (getAll ? i / CHANNELS_PER_PAGE + 1 == page : added) {
                list.put(channel.put("added", added));
            }
        }
        if (getAll) {
            answer.put("pageInfo", new JSONObject().put("page", page)
                    .put("pageCount", (all.length() + CHANNELS_PER_PAGE - 1) / CHANNELS_PER_PAGE));
        }
        return answer.put("zidList", list);
    }

    private static String login(Map<String, String> q, ApiServer server) throws Exception {
        JSONObject user = userNamed(server, q.get("u"));
        if (user == null || !user.getString("password").equals(q.get("p"))) {
            return answer("status", false, "Wrong user name or password.").toString();
        }
        return answer("status", true, "Logged in.").put("loginString", user.getString("loginString")).toString();
    }

    private static String register(Map<String, String> q, ApiServer server) throws Exception {
        String name = q.getOrDefault("UserName", "");
        if (name.isEmpty() || userNamed(server, name) != null) {
            return answer("status", false, "The user name " + name + " is taken.").toString();
        }
        JSONObject user = new JSONObject().put("userName", name).put("password", q.getOrDefault("PassWord", ""))
                .put("loginString", UUID.randomUUID().toString().replace("-", ""));
        server.list("users").put(user);
        return answer("status", true, "Registered.").put("loginString", user.getString("loginString")).toString();
    }

    private static String nameEdit(Map<String, String> q, ApiServer server) throws Exception {
        JSONObject user = user(server, q);
        String name = q.getOrDefault("NewUserName", "");
        if (user == null || !user.getString("password").equals(q.get("PassWord"))) {
            return answer("status", false, "Wrong password.").toString();
        }
        if (name.isEmpty() || userNamed(server, name) != null) {
            return answer("status", false, "The user name " + name + " is taken.").toString();
        }
        user.put("userName", name);
        return answer("status", true, "User name changed.").put("loginString", user.getString("loginString")).toString();
    }

    private static String passwordEdit(Map<String, String> q, ApiServer server) throws Exception {
        JSONObject user = user(server, q);
        if (user == null || !user.getString("password").equals(q.get("OldPassWord"))) {
            return answer("status", false, "Wrong password.").toString();
        }
        user.put("password", q.getOrDefault("NewPassWord", ""));
        return answer("status", true, "Password changed.").toString();
    }

    /** Adds channel ZID to the user's subscriptions or removes it. */
    private static String subscribe(Map<String, String> q, ApiServer server, boolean add) throws Exception {
        JSONObject user = user(server, q);
        if (user == null) {
            return answer("result", false, "Please log in first.").toString();
        }
        int zid = Integer.parseInt(q.getOrDefault("ZID", "0"));
        JSONArray kept = new JSONArray();
        JSONArray had = zids(server, q);
        for (int i = 0; i < had.length(); i++) {
            if (had.getInt(i) != zid) {
                kept.put(had.getInt(i));
            }
        }
        user.put("zids", add ? kept.put(zid) : kept);
        return answer("result", true, add ? "Channel added." : "Channel removed.").toString();
    }

    /** Whether SoftVersion is older than the newest version of "update", with its notes and package. */
    private static String update(Map<String, String> q, ApiServer server) throws Exception {
        JSONObject newest = server.data.getJSONObject("update");
        boolean older = compare(q.getOrDefault("SoftVersion", ""), newest.getString("newVersion")) < 0;
        JSONObject result = answer("status", true, older ? "" : "You have the newest version.");
        result.getJSONObject("status").put("needUpdate", older);
        return result.put("newVersion", newest.getString("newVersion")).put("updateContent", newest.getString("updateContent"))
                .put("downloadUrl", "http://localhost:" + server.port + newest.getString("path")).toString();
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int u = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int v = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (u != v) {
                return Integer.compare(u, v);
            }
        }
        return 0;
    }

    /** The action AIID, to be shared. */
    private static String share(Map<String, String> q, ApiServer server) throws Exception {
        JSONObject action = server.data.getJSONObject("actions").optJSONObject(q.getOrDefault("AIID", ""));
        if (action == null) {
            return answer("result", false, "No such action.").toString();
        }
        return answer("result", true, "").put("item", action).toString();
    }
}
