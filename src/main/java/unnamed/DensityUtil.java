package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;

/**
 * Screen size and density conversions, resource lookups by name and small byte helpers.
 */
public final class DensityUtil {

    /** dp to pixels, rounded. */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds half up for positive values: 10 dp at density 1.5
        // is 15, 11 dp is 16.5 + 0.5, so 17.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /** Pixels to dp, rounded. */
    public static int pxToDp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Screen width in dp. */
    public static int getScreenWidthDp(Context context) {
        // The pixel width is rounded only once: 1080 px at density 2.75 is 392.7 dp, which becomes
        // 393.
        return pxToDp(context, getScreenWidth(context));
    }

    /** Id of the bundled drawable with this name, 0 when there is none. */
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** Id of the layout with this name, 0 when there is none. */
    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    /** Lower-case hex md5 of the text. */
    public static String md5(String text) {
        try {
            // UTF-8 is fixed so the same text gives the same digest on every device. MD5 and UTF-8
            // are always present in Java, so the catch only wraps checked exceptions.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes from sign-extending, and %02x pads each
                // byte, so the result is always 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A file name for a saved image: the md5 of its id or URL. */
    public static String toFileName(String text) {
        return md5(text) + ".jpg";
    }

    /** The drawable drawn at its own size and encoded as PNG. */
    public static byte[] drawableToBytes(Drawable drawable) {
        // The drawable must have a positive intrinsic width and height, because createBitmap
        // rejects sizes below 1.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    public static Bitmap bytesToBitmap(byte[] bytes) {
        // Returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
