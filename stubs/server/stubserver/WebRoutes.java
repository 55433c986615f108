/*
 * Stand-in server routes for the form, web and media screens: action forms (/action/Show), the
 * options under a form's selection (/action/Catalog), a form's submit (/action/Do), the web pages
 * that web actions and web mode open (/web/<page>.html) and a short sound for video: links
 * (/media/clip.wav), answered from data.json's "forms", "formCatalogs" and "webPages".
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

final class WebRoutes {
    /** Samples of the clip: two seconds at 8000 a second, a size whose bytes all stay below 0x80. */
    private static final int CLIP_SAMPLES = 0x3F00;

    private WebRoutes() {
    }

    static void register(ApiServer s) {
        s.route("/action/Show", WebRoutes::form);
        s.route("/action/Catalog", WebRoutes::catalog);
        s.route("/action/Do", WebRoutes::submit);
        s.route("/media/clip", (query, server) -> clip());
        for (String page : s.data.getJSONObject("webPages").keySet()) {
            s.route("/web/" + page, (query, server) -> server.data.getJSONObject("webPages").getString(page)
                    .replace("{user}", query.getOrDefault("user", "")));
        }
    }

    private static JSONObject status(boolean success, String message, String title) {
        return new JSONObject().put("success", success).put("message", message).put("title", title)
                .put("actions", new JSONArray()).put("lastPage", false);
    }

    /** The form of ActionID, as the app reads it (the server's own list of required keys left out). */
    private static String form(Map<String, String> query, ApiServer server) {
        JSONObject form = server.data.getJSONObject("forms").optJSONObject(query.getOrDefault("ActionID", ""));
        if (form == null) {
            return new JSONObject().put("result", status(false, "No such form.", "")).toString();
        }
        JSONObject page = new JSONObject(form.toString());
        page.remove("required");
        return page.put("result", status(true, "", form.getString("title"))).toString();
    }

    /** The options of selection CataLogID under the parent's choice CataValue. */
    private static String catalog(Map<String, String> query, ApiServer server) {
        JSONObject catalog = server.data.getJSONObject("formCatalogs").optJSONObject(query.getOrDefault("CataLogID", ""));
        JSONArray options = catalog == null ? null : catalog.optJSONArray(query.getOrDefault("CataValue", ""));
        if (options == null) {
            return new JSONObject().put("result", status(false, "No options for this choice.", "")).toString();
        }
        return new JSONObject().put("result", status(true, "", "")).put("options", options).toString();
    }

    /** A form's button ActionID sent with the values: refused while a required value is empty. */
    private static String submit(Map<String, String> query, ApiServer server) {
        JSONObject forms = server.data.getJSONObject("forms");
        for (String id : forms.keySet()) {
            JSONObject form = forms.getJSONObject(id);
            JSONArray buttons = form.getJSONArray("buttons");
            for (int i = 0; i < buttons.length(); i++) {
                if (String.valueOf(buttons.getJSONObject(i).getInt("actionId")).equals(query.get("ActionID"))) {
                    JSONArray required = form.getJSONArray("required");
                    for (int k = 0; k < required.length(); k++) {
                        if (query.getOrDefault(required.getString(k), "").trim().isEmpty()) {
                            return new JSONObject().put("result", status(false, "Please fill in " + required.getString(k) + ".", ""))
                                    .toString();
                        }
                    }
                    return new JSONObject().put("result", status(true, "Thank you, " + query.get("Name") + ". Your message was sent.", ""))
                            .toString();
                }
            }
        }
        return new JSONObject().put("result", status(false, "No such action.", "")).toString();
    }

    /** A WAV file of a plain tone, written as text: every byte of it is below 0x80, so it goes out unchanged. */
    private static String clip() {
        StringBuilder wav = new StringBuilder("RIFF");
        int32(wav, 36 + CLIP_SAMPLES);
        wav.append("WAVEfmt ");
        int32(wav, 16);
        wav.append("\u0001\u0000\u0001\u0000");
        int32(wav, 8000);
        int32(wav, 8000);
        wav.append("\u0001\u0000\u0008\u0000data");
        int32(wav, CLIP_SAMPLES);
        for (int i = 0; i < CLIP_SAMPLES; i++) {
            wav.append((char) ((i / 10) % 2 == 0 ? 0x10 : 0x70));
        }
        return wav.toString();
    }

    private static void int32(StringBuilder out, int value) {
        for (int i = 0; i < 4; i++) {
            out.append((char) ((value >> (8 * i)) & 0xff));
        }
    }
}
