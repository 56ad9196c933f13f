package ir.fensadex.Porseman;

import android.util.LruCache;

/**
 * Lazily created single instance. LruCache's default sizeOf counts each entry as 1, so the limit
 * is an entry count equal to a heap-based number.
 */
public class ImageCache {
    private static ImageCache instance;
    private LruCache<Object, Object> cache;

    private ImageCache() {
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 8);
        cache = new LruCache<Object, Object>(maxMemory) {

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
