package ir.fensadex.Porseman;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Lazily created single instance. Bitmap entries are sized by their byte count and other entries
 * count as 1, so the limit is a heap-based byte figure.
 */
public class ImageCache {
    private static ImageCache instance;
    private LruCache<Object, Object> cache;

    private ImageCache() {
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 8);
        cache = new LruCache<Object, Object>(maxMemory) {
            @Override
            protected int sizeOf(Object key, Object value) {
                if (value instanceof Bitmap) {
                    return ((Bitmap) value).getByteCount();
                }
                return 1;
            }
        };
    }

    public static ImageCache getInstance() {
        if (instance == null) {
            instance = new ImageCache();
        }
        return instance;
    }

    public LruCache<Object, Object> getCache() {
        return cache;
    }
}
