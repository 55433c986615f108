package com.renmevik.rihannvzhuang.client1006700;

import static com.renmevik.rihannvzhuang.client1006700.GridScreensTest.action;
import static com.renmevik.rihannvzhuang.client1006700.GridScreensTest.await;
import static com.renmevik.rihannvzhuang.client1006700.GridScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;

import stubserver.ApiServer;
import unnamed.ActionItem;
import unnamed.DensityUtil;
import unnamed.HttpClient;

@RunWith(RobolectricTestRunner.class)
public class GalleryScreensTest {
    @Before
    public void setUp() throws Exception {
        ApiServer.start();
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void galleryShowsFirstPageAndLoadsTheNextAtItsEnd() throws Exception {
        CListGalleryActivity gallery = open(CListGalleryActivity.class, action(102));
        await(() -> !CListGalleryActivity.getContents(gallery).isEmpty() && !gallery.loading);
        assertEquals(4, CListGalleryActivity.getGallery(gallery).getAdapter().getCount());
        assertEquals("Gallery", gallery.titleText.getText().toString());
        TextView price = (TextView) CListGalleryActivity.getGallery(gallery).getAdapter()
                .getView(0, null, null).findViewById(R.id.PromotionPrice);
        assertEquals("$19", price.getText().toString());

        CListGalleryActivity.getGallery(gallery).setSelection(3);
        await(() -> CListGalleryActivity.getContents(gallery).size() == 6 && !gallery.loading);
        assertEquals(2, gallery.page);
    }

    @Test
    public void albumPagesThroughItsPictures() {
        String[] pictures = {"http://localhost/img/p1.png", "http://localhost/img/p2.png", "http://localhost/img/p3.png"};
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class,
                new Intent().putExtra("piclist", pictures)).setup().get();
        TextView number = (TextView) album.findViewById(R.id.number);
        assertEquals("1/3", number.getText().toString());
        AlbumActivity.getGallery(album).setSelection(2);
        shadowOf(album.getMainLooper()).idle();
        assertEquals("3/3", number.getText().toString());
    }

    @Test
    public void viewerShowsTheImagePageAndSaveWritesTheFile() throws Exception {
        ActionItem picture = action(402);
        ImageViewerActivity viewer = open(ImageViewerActivity.class, picture);
        WebView page = (WebView) viewer.mainview.getChildAt(0);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("/utility/ImageShow.ashx?U=" + picture.url + "&"));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File saved = new File(Environment.getExternalStorageDirectory(), "Downloads/" + DensityUtil.toFileName(picture.url));
        viewer.menuBar.listView.getAdapter().getView(1, null, viewer.menuBar.listView).performClick();
        await(() -> saved.length() > 0);
    }

    @Test
    public void imageDialogShowsThePictureItsExtraNamesAndATapOpensTheViewer() throws Exception {
        String url = action(101).iconUrl;
        ImageViewDialogActivity dialog = Robolectric.buildActivity(ImageViewDialogActivity.class,
                new Intent().putExtra("SourceID", url)).setup().get();
        ImageView shown = (ImageView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // Until the picture arrives the view shows a placeholder without a bitmap.
        await(() -> ((BitmapDrawable) shown.getDrawable()).getBitmap() != null);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        HttpClient.downloadToStream(RuntimeEnvironment.getApplication(), url, png);
        BitmapFactory.Options rgb565 = new BitmapFactory.Options();
        rgb565.inPreferredConfig = Bitmap.Config.RGB_565;
        assertTrue(((BitmapDrawable) shown.getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size(), rgb565)));

        shown.performClick();
        Intent next = shadowOf(dialog).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("SourceID"));
        assertTrue(dialog.isFinishing());
    }
}
