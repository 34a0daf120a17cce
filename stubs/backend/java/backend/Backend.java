/*
 * Stub backend: a small working replacement of the server behind BaseConstant.BASE_URL
 * (http://api.example/) and the other *.example hosts the app names, on the JDK's HTTP server.
 * It binds to the address that stubs/hosts gives api.example (127.0.0.1), port 80 unless the
 * property backend.port says otherwise. Every reply is the app's HttpResult envelope
 * {"code","message","data"}: code 0 is success, 1 a refused request, 2 a missing or unknown login.
 * Run it alone with `java -Djdk.net.hosts.file=stubs/hosts backend.Backend`.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Backend {

    static final int OK = 0;
    static final int FAIL = 1;
    static final int LOGIN_INVALID = 2;

    /** One route: returns the payload of a success, or throws Fail. */
    interface Route {
        Object handle(Req req) throws Fail;
    }

    /** A refused request: its code and message go into the envelope. */
    static final class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }

        Fail(String message) {
            this(FAIL, message);
        }
    }

    /** A reply that is not an envelope (images, uploaded files, pages). */
    static final class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** One request: its path, parameters (query and form), an uploaded file and its caller. */
    static final class Req {
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final String token;
        /** The X-DEVICE-ID header: the app's push client id. */
        String deviceId;
        String fileName;
        byte[] file;
        Store.Account account;

        Req(String path, String token) {
            this.path = path;
            this.token = token;
        }

        String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        String need(String key, String message) throws Fail {
            if (get(key).isEmpty()) {
                throw new Fail(message);
            }
            return get(key);
        }

        int getInt(String key, int fallback) {
            return get(key).isEmpty() ? fallback : (int) Double.parseDouble(get(key));
        }

        double getDouble(String key) {
            return get(key).isEmpty() ? 0 : Double.parseDouble(get(key));
        }
    }

    private static final Map<String, Route> ROUTES = new HashMap<>();
    static final Store STORE = new Store();
    private static HttpServer sServer;

    static void route(String path, Route route) {
        ROUTES.put(path, route);
    }

    /** A route for a signed-in job seeker. */
    static void member(String path, Route route) {
        signedIn(false, path, route);
    }

    /** A route for a signed-in company. */
    static void company(String path, Route route) {
        signedIn(true, path, route);
    }

    /** A route for a signed-in company (company true) or job seeker (false). */
    static void signedIn(final boolean company, String path, final Route route) {
        ROUTES.put(path, new Route() {
            @Override
            public Object handle(Req req) throws Fail {
                req.account = STORE.signedIn(req.token, company);
                Profile.keepDevice(req);
                return route.handle(req);
            }
        });
    }

    /**
     * Starts the stub once per JVM. Returns false when the address is taken, which under
     * Robolectric means another class loader of this JVM started it already.
     */
    public static synchronized boolean start() throws IOException {
        if (sServer != null) {
            return true;
        }
        Accounts.register();
        Positions.register();
        Members.register();
        Nearby.register();
        Companies.register();
        Profile.register();
        Roles.register();
        Admin.register();
        InetAddress address = InetAddress.getByName("api.example");
        int port = Integer.getInteger("backend.port", 80);
        try {
            sServer = HttpServer.create(new InetSocketAddress(address, port), 50);
        } catch (BindException e) {
            return false;
        }
        sServer.setExecutor(Executors.newCachedThreadPool());
        sServer.createContext("/", Backend::serve);
        sServer.start();
        System.out.println("stub backend on http://" + address.getHostAddress() + ":" + port + "/");
        return true;
    }

    public static void main(String[] args) throws IOException {
        start();
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        Req req = new Req(path, exchange.getRequestHeaders().getFirst("X-TOKEN"));
        req.deviceId = exchange.getRequestHeaders().getFirst("X-DEVICE-ID");
        byte[] body = read(exchange.getRequestBody());
        parseForm(exchange.getRequestURI().getRawQuery(), req.params);
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        } else if (contentType.startsWith("multipart/form-data")) {
            parseMultipart(body, contentType.replaceAll(".*boundary=", ""), req);
        }
        Object reply;
        Route route = ROUTES.get(path);
        if (route == null) {
            route = ROUTES.get(path.replaceAll("/[^/]*$", "/*"));
        }
        if (route == null) {
            reply = new Raw("text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(404, 0);
        } else {
            Map<String, Object> envelope = new LinkedHashMap<>();
            try {
                Object data;
                synchronized (STORE) {
                    data = route.handle(req);
                }
                envelope.put("code", OK);
                envelope.put("message", "");
                envelope.put("data", data);
            } catch (Fail fail) {
                envelope.put("code", fail.code);
                envelope.put("message", fail.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                envelope.put("code", FAIL);
                envelope.put("message", "参数有误");
            }
            Object data = envelope.get("data");
            reply = data instanceof Raw ? data : new Raw("application/json;charset=utf-8",
                    Json.write(envelope).getBytes(StandardCharsets.UTF_8));
            exchange.getResponseHeaders().set("Content-Type", ((Raw) reply).type);
            exchange.sendResponseHeaders(200, ((Raw) reply).body.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(((Raw) reply).body);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Reads the first file part of a multipart body (the app sends one, named multipartFile). */
    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.contains("filename=\"")) {
                continue;
            }
            String header = part.substring(0, headerEnd);
            String name = header.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            req.fileName = new String(name.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            req.file = part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            return;
        }
    }
}
