package unnamed;

import static org.junit.Assert.assertFalse;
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

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ImageCacheTest {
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
        cache.loadImage(ctx, URL, first, null, 0, 0, null, 0);
        assertTrue(first.getDrawable() instanceof PlaceholderDrawable);
        ListScreens.waitFor(() -> !(first.getDrawable() instanceof PlaceholderDrawable));
        Bitmap loaded = cache.lruCache.get(URL);
        assertNotNull("downloaded bitmap is cached", loaded);
        assertSame(loaded, ((BitmapDrawable) first.getDrawable()).getBitmap());
        assertTrue(ctx.getFileStreamPath("ZHUI_ICONCACHE_" + DensityUtil.md5(URL)).length() > 0);

        ApiServer.stop();
        ImageView second = new ImageView(ctx);
        cache.loadImage(ctx, URL, second, null, 0, 0, null, 0);
        assertFalse(second.getDrawable() instanceof PlaceholderDrawable);
        assertSame(loaded, ((BitmapDrawable) second.getDrawable()).getBitmap());
    }
}
