/*
 * Holds one started Volley request queue, built lazily by getInstance; requests are added through
 * it, and cancelRequest marks them cancelled. The queue uses HurlStack with NoCache, so no
 * response is stored.
 */
package ir.fensadex.Porseman.network;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

/**
 * One Volley queue for the whole app, made on first use. It needs no context: no disk cache.
 */
public class VolleyManager {
    private static VolleyManager instance;
    private final RequestQueue queue;

    private VolleyManager() {
        queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        queue.start();
    }

    /**
     * synchronized so that two threads calling it first at the same moment cannot build two
     * queues.
     */
    public static synchronized VolleyManager getInstance() {
        if (instance == null) {
            instance = new VolleyManager();
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        queue.add(request);
    }

    public void cancelRequest(Request<?> request) {
        // A null request is ignored.
        if (request != null) {
            request.cancel();
        }
    }
}
