/*
 * Stand-in for the app's API server, which cannot be had here: a small HTTP server on this machine
 * (the port that the ApiURL string names) that answers the app's JSON paths from one data file,
 * stubs/server/data.json, keeps users and subscriptions in memory, and serves plain placeholder
 * images. Tests and the README's start command run it in-process.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import javax.imageio.ImageIO;

public final class ApiServer {

    /** Answers one API path: the decoded query (with a POST's form fields) in, the JSON text out. */
    public interface Route {
        String answer(Map<String, String> query, ApiServer server) throws Exception;
    }

    private static ApiServer running;

    public final JSONObject data;
    public final int port;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;

    private ApiServer(int port) throws Exception {
        this.port = port;
        this.data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
    }

    /** Starts the server once, on the port of the ApiURL string; later calls hand back the same one. */
    public static synchronized ApiServer start() throws Exception {
        if (running == null) {
            String strings = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("name=\"ApiURL\">http://localhost:(\\d+)").matcher(strings);
            m.find();
            ApiServer server = new ApiServer(Integer.parseInt(m.group(1)));
            WebRoutes.register(server);
            ContentRoutes.register(server);
            BackgroundRoutes.register(server);
            StartRoutes.register(server);
            DetailRoutes.register(server);
            ActionRoutes.register(server);
            AccountRoutes.register(server);
            server.listen();
            running = server;
        }
        return running;
    }

    /** Stops the server, so that a test can see the app's error path; start() brings up a fresh one. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    private void listen() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                query.putAll(parseQuery(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            if (path.startsWith("/img/") || path.startsWith("/utility/ImageShow")) {
                send(exchange, 200, "image/png", placeholder(path), false);
                return;
            }
            int dot = path.lastIndexOf('.');
            String key = dot > path.lastIndexOf('/') ? path.substring(0, dot) : path;
            Route route = routes.get(key);
            if (route == null) {
                send(exchange, 404, "text/plain", ("no route " + key).getBytes(StandardCharsets.UTF_8), false);
                return;
            }
            String body = route.answer(query, this);
            boolean gzip = "1".equals(query.get("gzip"));
            send(exchange, 200, body.startsWith("<") ? "text/html; charset=utf-8" : body.startsWith("RIFF") ? "audio/wav" : "application/json; charset=utf-8",
                    body.getBytes(StandardCharsets.UTF_8), gzip);
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), false);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body, boolean gzip) throws IOException {
        if (gzip) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
                out.write(body);
            }
            body = zipped.toByteArray();
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /** A plain placeholder: one solid square, its colour taken from the image's name. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.85f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The data file's array under key, or an empty one. */
    public JSONArray list(String key) {
        JSONArray array = data.optJSONArray(key);
        return array == null ? new JSONArray() : array;
    }
}
