package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;

/**
 * The app's one HTTP client (plain HttpURLConnection, GET, or POST for form fields that stay out of
 * the address). Every failure throws; the callers catch
 * it and show their own error dialogs.
 */
public final class HttpClient {

    /** Carrier proxy address that ApiHelper sets from the network type; it is not used for requests. */
    public static String serverIp;

    /**
     * Fetches the body text of url, gunzipped when the server answers gzip (ApiHelper asks for it).
     * With useCache and a positive cacheTime (seconds) the body is kept in the cache dir and served
     * from there while younger than cacheTime. The last flag is accepted and ignored.
     */
    public static String request(Context ctx, String url, int cacheTime, boolean useCache, boolean unused) throws Exception {
        // The cache file is keyed by DensityUtil.md5 of the full url, so urls that differ only in
        // their query get separate files.
        File cached = new File(ctx.getCacheDir(), "http_" + DensityUtil.md5(url));
        boolean caching = useCache && cacheTime > 0;
        // Multiplying by 1000L works in long, so large cacheTime values cannot overflow int.
        // Example: 600 seconds gives 600000 ms.
        if (caching && cached.exists() && System.currentTimeMillis() - cached.lastModified() < cacheTime * 1000L) {
            return new String(readAll(new FileInputStream(cached)), "UTF-8");
        }
        byte[] body = readAll(open(url));
        // A failed fetch throws before this point, so an existing cache file is kept as it was.
        if (caching) {
            FileOutputStream out = new FileOutputStream(cached);
            out.write(body);
            out.close();
        }
        return new String(body, "UTF-8");
    }

    /** Posts form (name=value&...) to url and returns the answer's text, gunzipped as request does. */
    public static String post(Context ctx, String url, String form) throws Exception {
        return new String(readAll(open(url, form)), "UTF-8");
    }

    /** Fetches and decodes an image; null when the body is not an image. */
    public static Bitmap fetchBitmap(Context ctx, String url) throws Exception {
        byte[] body = readAll(open(url));
        return BitmapFactory.decodeByteArray(body, 0, body.length);
    }

    /** Saves url's body to savePath and returns the path. */
    public static String download(Context ctx, String url, String savePath) throws Exception {
        FileOutputStream out = new FileOutputStream(savePath);
        try {
            downloadToStream(ctx, url, out);
        } finally {
            out.close();
        }
        return savePath;
    }

    /** Copies url's body into out; out stays open. */
    public static void downloadToStream(Context ctx, String url, OutputStream out) throws Exception {
        copy(open(url), out);
    }

    private static InputStream open(String url) throws IOException {
        return open(url, null);
    }

    private static InputStream open(String url, String form) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // 20 s to connect. The 30 s read limit applies to each blocking read, not to the whole
        // body.
        conn.setConnectTimeout(20000);
        conn.setReadTimeout(30000);
        if (form != null) {
            // Turning on output makes HttpURLConnection send a POST instead of a GET.
            conn.setDoOutput(true);
            OutputStream out = conn.getOutputStream();
            out.write(form.getBytes("UTF-8"));
            out.close();
        }
        int status = conn.getResponseCode();
        // Any status other than 200 throws, even another 2xx such as 204.
        if (status != HttpURLConnection.HTTP_OK) {
            conn.disconnect();
            throw new IOException("HTTP " + status + ": " + url);
        }
        InputStream in = conn.getInputStream();
        // The comparison ignores case. Any other encoding is passed through undecoded.
        if ("gzip".equalsIgnoreCase(conn.getContentEncoding())) {
            in = new GZIPInputStream(in);
        }
        return in;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return out.toByteArray();
    }

    /** Copies in to out and closes in. */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream. The loop also stops on a read of 0 bytes.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
    }
}
