// Stands in for the app's backend: the stand-in server that all the app's API servers point at.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One loopback host answering every path of Api.API_SERVER, API_SERVER_REGISTER,
 * API_SERVER_SEARCH, API_SERVER_STAT, API_SERVER_PAY and WEB_BASEURL (point them all at
 * {@link #baseUrl()}). Each path of the app's ApiService / UserService has a handler in the route
 * table; the handlers compute their answers from the {@link Store} and the request. A group of
 * screens adds its calls as a class with an install(BackendServer) method, listed in the
 * constructor.
 *
 * Run: java -cp CLASSES:GSON_JAR backend.BackendServer PORT
 */
public class BackendServer {

    /** Answers one path. */
    public interface Handler {
        Reply handle(Request request);
    }

    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Map<String, Handler> routes = new HashMap<>();
    public final Store store;
    /** The uploaded files, by the path of the URL answered for them. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** The plain picture answered for every img/… path and files/video/….png cover the seeds name and the pictures of "home_files". */
    final byte[] placeholder;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(baseUrl());
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/placeholder.png")) {
            placeholder = Request.readAll(in);
        }
        StartRoutes.install(this);
        AccountRoutes.install(this);
        HomeRoutes.install(this);
        VideoRoutes.install(this);
        NewsRoutes.install(this);
        SpecialRoutes.install(this);
        MatchRoutes.install(this);
        DataRoutes.install(this);
        TeamRoutes.install(this);
        PlayerRoutes.install(this);
        CommunityRoutes.install(this);
        UserCenterRoutes.install(this);
        MallRoutes.install(this);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 1) {
            System.err.println("usage: BackendServer PORT");
            System.exit(2);
        }
        BackendServer server = start(Integer.parseInt(args[0]));
        System.out.println("backend stand-in at " + server.baseUrl());
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the value for each of the app's Api server fields. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * Adds the handler of a path (the app's relative path, without a leading "/"). A path has one
     * handler: a second one for the same path is a mistake in the route classes.
     */
    public void route(String path, Handler handler) {
        if (routes.put(path, handler) != null) {
            throw new IllegalStateException("two handlers for " + path);
        }
    }

    /** The last SMS code "sent" to mobile and not yet used, or null. */
    public String lastSmsCode(String mobile) {
        synchronized (store) {
            JsonObject sms = store.find("sms_codes", "mobile", mobile);
            return sms == null ? null : Store.text(sms, "code");
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] file;
        synchronized (store) {
            file = path.startsWith("img/") || path.startsWith("files/video/") && path.endsWith(".png") ? placeholder : files.get(path);
        }
        if (file != null) {
            send(exchange, 200, URLConnection.guessContentTypeFromName(path), file);
            return;
        }
        Reply reply;
        try {
            Request request = new Request(exchange);
            Handler handler = routes.get(request.path);
            if (handler == null) {
                reply = new Reply(404, 404, "no such path: " + request.path, null);
            } else {
                synchronized (store) {
                    reply = handler.handle(request);
                }
            }
        } catch (Reply.Failure f) {
            reply = f.reply;
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, 500, String.valueOf(e), null);
        }
        send(exchange, reply.status, "application/json; charset=utf-8", reply.toJson().toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
