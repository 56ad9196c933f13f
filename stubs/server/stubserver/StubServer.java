/*
 * Stand-in for the app's backend, which does not exist here: an HTTPS server on port 443 of a loopback address (127.0.0.1 unless -Dserver.ip says otherwise)
 * (the JDK's HttpsServer), state in memory (Store), started in-process by the tests and by the
 * start command. Each endpoint computes its reply from what the Store holds.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.google.gson.Gson;

public final class StubServer {
    /** One endpoint: computes a reply from the request and the store. */
    public interface Handler {
        Reply handle(Req request) throws Exception;
    }

    /** A request as the endpoints see it: path, query and form fields (URL-decoded once), raw body. */
    public static final class Req {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final byte[] body;

        Req(String method, String path, Map<String, String> query, Map<String, String> form, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.form = form;
            this.body = body;
        }

        /** A query or form field, or "" when absent. */
        public String param(String name) {
            String v = query.get(name);
            if (v == null) v = form.get(name);
            return v == null ? "" : v;
        }
    }

    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        /** A JSON reply: a String is sent as it is, anything else through Gson. */
        public static Reply json(Object value) {
            String text = value instanceof String ? (String) value : GSON.toJson(value);
            return new Reply(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply text(String text) {
            return new Reply(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static final Gson GSON = new Gson();
    private static final Map<String, Handler> ROUTES = new ConcurrentHashMap<>();
    private static volatile Store store = new Store();
    private static HttpsServer server;

    static {
        registerAll();
    }

    private static void registerAll() {
        ROUTES.clear();
        StartApi.register();
        SignUpApi.register();
        QuestionListApi.register();
        AskApi.register();
        AnswerApi.register();
        DetailApi.register();
        CoordinatorApi.register();
        ProfileApi.register();
        PurchaseApi.register();
    }

    private StubServer() {
    }

    /** Routes requests whose path is exactly {@code path}, whatever the host. */
    public static void route(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    public static Store store() {
        return store;
    }

    /** Forgets everything: a new, empty store, and every endpoint as registered at first. */
    public static void reset() {
        store = new Store();
        Store.clockAheadMillis = 0;
        registerAll();
    }

    /** Starts the server once per JVM; the key store comes from -Dtest.server.keystore. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        // A server started from another Robolectric sandbox (class loader) holds the port: stop it.
        Object old = System.getProperties().get("stubserver.running");
        if (old instanceof HttpsServer) ((HttpsServer) old).stop(0);
        String keystore = System.getProperty("test.server.keystore", "target/tls/server.p12");
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        // Robolectric later puts Conscrypt first among the security providers, and the JDK's TLS
        // classes can't set themselves up over it: they are set up now, before it comes.
        ssl.createSSLEngine();
        HttpsServer s = HttpsServer.create(new InetSocketAddress(System.getProperty("test.server.ip", "127.0.0.1"), 443), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.createContext("/", StubServer::serve);
        s.setExecutor(Executors.newFixedThreadPool(4));
        s.start();
        server = s;
        System.getProperties().put("stubserver.running", s);
    }

    private static void serve(HttpExchange ex) throws java.io.IOException {
        Reply reply;
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? parse(new String(body, StandardCharsets.UTF_8)) : new LinkedHashMap<>();
            Handler h = ROUTES.get(path);
            byte[] file = store.files.get(path.substring(path.lastIndexOf('/') + 1));
            if (h != null) reply = h.handle(new Req(ex.getRequestMethod(), path, query, form, body));
            else if (file != null) reply = new Reply(200, "image/jpeg", file); // stored images, any folder
            else reply = new Reply(404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /**
     * A string resource of the app, for replies the app compares with its own strings: each such
     * value then stands in one place.
     */
    public static String appString(String name) {
        String v = Store.appStrings().get(name);
        if (v == null) throw new IllegalArgumentException("no app string " + name);
        return v;
    }

    /** Splits a raw query or form body; each value is URL-decoded once. */
    public static Map<String, String> parse(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(decode(k), decode(v));
        }
        return map;
    }

    public static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
