package ir.fensadex.Porseman.network;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

/**
 * One Volley queue, made on first use; the purchase screen adds its requests to it. It needs no
 * context: no disk cache.
 */
public class RequestQueueManager {
    private static RequestQueueManager instance;
    private final RequestQueue queue;

    private RequestQueueManager() {
        queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        queue.start();
    }

    public static synchronized RequestQueueManager getInstance() {
        if (instance == null) {
            instance = new RequestQueueManager();
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        queue.add(request);
    }
}
