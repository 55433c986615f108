/*
 * Stand-in server routes for the web and media screens: the web pages that web actions and web
 * mode open (/web/<page>.html, from data.json's "webPages", the "user" query put in for {user})
 * and a short sound for content pages' video: links (/media/clip.wav).
 */
package stubserver;

final class WebRoutes {
    /** Samples of the clip: two seconds at 8000 a second, a size whose bytes all stay below 0x80, so the text goes out byte for byte. */
    private static final int CLIP_SAMPLES = 0x3F00;

    private WebRoutes() {
    }

    static void register(ApiServer s) throws Exception {
        s.route("/media/clip", (query, server) -> clip());
        for (String page : s.data.getJSONObject("webPages").keySet()) {
            s.route("/web/" + page, (query, server) -> server.data.getJSONObject("webPages").getString(page)
                    .replace("{user}", query.getOrDefault("user", "")));
        }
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
