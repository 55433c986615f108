/*
 * Checks ImageCache.loadImage. A missing image first shows a PlaceholderDrawable, is then fetched,
 * put in the in-memory LRU cache and written to a file named "ZHUI_ICONCACHE_" plus the md5 of its
 * URL. A later load is served from the cache with no server at all. A second test has a raw socket
 * host cut the first download short, then checks that the retry leaves a whole file and no open
 * handle on it. ApiServer runs around each test and serves the image at URL.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.renmevik.rihannvzhuang.client1006700.ListScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ImageCacheTest {
    /**
     * Served by ApiServer on port 18080.
     */
    private static final String URL = "http://localhost:18080/img/x.png";

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void loadsMissingImageFromServerThenHandsBackCachedBitmap() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        ImageCache cache = new ImageCache(ctx);

        ImageView first = new ImageView(ctx);
        // The view holds the placeholder right away; the download finishes later, hence the wait.
        cache.loadImage(ctx, URL, first, null, 0, 0, null, 0);
        assertTrue(first.getDrawable() instanceof PlaceholderDrawable);
        ListScreens.waitFor(() -> !(first.getDrawable() instanceof PlaceholderDrawable));
        // assertSame below shows the cached entry is the very bitmap the view shows.
        Bitmap loaded = cache.lruCache.get(URL);
        assertNotNull("downloaded bitmap is cached", loaded);
        assertSame(loaded, ((BitmapDrawable) first.getDrawable()).getBitmap());
        assertTrue(ctx.getFileStreamPath("ZHUI_ICONCACHE_" + DensityUtil.md5(URL)).length() > 0);

        // With the server stopped, the second load can only succeed from the cache, and it does so
        // at once, with no placeholder.
        ApiServer.stop();
        ImageView second = new ImageView(ctx);
        cache.loadImage(ctx, URL, second, null, 0, 0, null, 0);
        assertFalse(second.getDrawable() instanceof PlaceholderDrawable);
        assertSame(loaded, ((BitmapDrawable) second.getDrawable()).getBitmap());
    }

    @Test
    public void aDownloadCutOffOnceIsRetriedIntoAFreshFileThatIsThenClosed() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        byte[] png;
        // Fetches the image's bytes from ApiServer so the raw host can serve them again.
        try (InputStream in = new java.net.URL(URL).openStream()) {
            png = in.readAllBytes();
        }
        // An image host whose first answer breaks off after half the image; the second is whole.
        ServerSocket host = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            // Serves exactly two connections, the first download and one retry.
            for (int i = 0; i < 2; i++) {
                try (Socket s = host.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(s.getInputStream()));
                    // Reads and discards request lines up to the blank line that ends the headers.
                    while (!request.readLine().isEmpty()) {
                    }
                    OutputStream out = s.getOutputStream();
                    // The first answer is chunked and announces a single chunk as long as the
                    // whole image, in hex, but sends only half of it before the socket closes, so
                    // the reader hits the end of the body early. The second answer sends the whole
                    // image with its Content-Length.
                    out.write((i == 0 ? "HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n" + Integer.toHexString(png.length) + "\r\n"
                            : "HTTP/1.1 200 OK\r\nContent-Length: " + png.length + "\r\n\r\n").getBytes());
                    out.write(png, 0, i == 0 ? png.length / 2 : png.length);
                    out.flush();
                } catch (IOException e) {
                }
            }
        }).start();
        String url = "http://127.0.0.1:" + host.getLocalPort() + "/y.png";
        ImageView view = new ImageView(ctx);
        new ImageCache(ctx).loadImage(ctx, url, view, null, 0, 0, null, 0);
        ListScreens.waitFor(() -> !(view.getDrawable() instanceof PlaceholderDrawable));
        host.close();

        File file = ctx.getFileStreamPath("ZHUI_ICONCACHE_" + DensityUtil.md5(url));
        // The file holds exactly one whole image, not the broken half plus the retry.
        assertEquals(png.length, file.length());
        Path cached = file.toPath().toRealPath();
        // On Linux each entry in /proc/self/fd links to a file this process has open, and none may
        // point at the cache file.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                assertNotEquals("the cache file is still open", cached, Files.readSymbolicLink(fd.toPath()));
            } catch (IOException closedMeanwhile) {
            }
        }
    }
}
