package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ImageCache's hard layer: holds at most capacity bitmaps; the least recently used one moves to the
 * shared soft layer when a new one comes in.
 */
final class HardBitmapCache extends LinkedHashMap<String, Bitmap> {
    private final int capacity;

    /**
     * With accessOrder true, reads refresh an entry, so the eldest entry is the least recently
     * used one.
     */
    HardBitmapCache(int capacity, float loadFactor, boolean accessOrder) {
        super(capacity / 2, loadFactor, accessOrder);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, Bitmap> eldest) {
        // Checked after each put. Dropping one entry keeps size at capacity, and the bitmap stays
        // reachable through softCache.
        if (size() > capacity) {
            ImageCache.softCache.put(eldest.getKey(), new SoftReference<Bitmap>(eldest.getValue()));
            return true;
        }
        return false;
    }
}
