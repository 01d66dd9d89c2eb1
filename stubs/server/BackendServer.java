// Replacement for the app's backend, which can't be had here (see README): an HTTP server on a
// loopback port that the app reaches as its HTTP proxy (http.proxyHost / http.proxyPort), so it
// answers requests in absolute form for both hosts the app names. It serves the five ApiService
// calls from backend.json beside it and GETs of the files in files/.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {

    /** The folder of backend.json and files/, relative to the project. */
    public static final Path HOME = Paths.get("stubs", "server");

    private final JsonObject data;
    private final Path files;
    private final HttpServer http;
    private final Map<Integer, Integer> visits = new ConcurrentHashMap<>();
    /** Every API call received, in order. */
    public final List<Received> received = new CopyOnWriteArrayList<>();

    public BackendServer(JsonObject data, Path files) throws IOException {
        this.data = data;
        this.files = files;
        for (JsonElement list : data.getAsJsonObject("videos").asMap().values()) {
            for (JsonElement video : list.getAsJsonArray()) {
                visits.put(video.getAsJsonObject().get("module_data_id").getAsInt(), video.getAsJsonObject().get("visit_count").getAsInt());
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    /** backend.json, as read from the project. */
    public static JsonObject load() throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(HOME.resolve("backend.json")), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts on a free loopback port and points this JVM's HTTP proxy at it. */
    public BackendServer start() {
        http.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public int visits(int postId) {
        return visits.get(postId);
    }

    public static void main(String[] args) throws IOException {
        final BackendServer server = new BackendServer(load(), HOME.resolve("files")).start();
        System.out.println("Backend replacement on 127.0.0.1:" + server.port()
                + "; start the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + server.port());
    }

    /** One API call: its path, form fields and headers. */
    public static final class Received {
        public final String path;
        public final Map<String, String> fields;
        public final Map<String, String> headers = new HashMap<>();

        Received(String path, Map<String, String> fields) {
            this.path = path;
            this.fields = fields;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                final Path file = files.resolve(path.substring("/files/".length())).normalize();
                if (!file.startsWith(files) || !Files.isRegularFile(file)) {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, URLConnection.guessContentTypeFromName(file.toString()), Files.readAllBytes(file));
                }
                return;
            }
            final Received call = new Received(path, form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            for (String name : new String[]{"Auth", "head"}) {
                if (exchange.getRequestHeaders().containsKey(name)) {
                    call.headers.put(name, exchange.getRequestHeaders().getFirst(name));
                }
            }
            received.add(call);
            final JsonObject answer = answer(call);
            if (answer == null) {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            } else if (call.path.equals("/post/getmixvids/") && !signedRight(call)) {
                send(exchange, 401, "text/plain", "Bad signature".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The JSON answer to an API call, or null for a path the app doesn't call. */
    private JsonObject answer(Received call) {
        final JsonObject answer = new JsonObject();
        final Map<String, String> in = call.fields;
        switch (call.path) {
            case "/common/appstart": {
                final JsonElement settings = data.getAsJsonObject("apps").get(in.get("pkg"));
                final JsonArray list = new JsonArray();
                if (settings != null) {
                    list.add(settings);
                }
                answer.addProperty("status", settings != null ? 1 : 0);
                answer.add("settings", list);
                return answer;
            }
            case "/module/getlivuguides/": {
                final JsonElement guides = data.getAsJsonObject("guides").get(in.get("package_name"));
                answer.add("guide_list", guides != null ? guides : new JsonArray());
                return answer;
            }
            case "/post/getmixvids/": {
                final JsonElement all = data.getAsJsonObject("videos").get(in.get("data_type"));
                final JsonArray videos = all != null ? all.getAsJsonArray() : new JsonArray();
                final int size = data.get("page_size").getAsInt();
                final int from = Integer.parseInt(in.get("lastUnixTime")) * size;
                final JsonArray page = new JsonArray();
                for (int i = Math.max(from, 0); i < Math.min(from + size, videos.size()); i++) {
                    final JsonObject video = videos.get(i).getAsJsonObject().deepCopy();
                    video.addProperty("visit_count", visits.get(video.get("module_data_id").getAsInt()));
                    page.add(video);
                }
                answer.addProperty("msgcode", page.size() > 0 ? 1 : 0);
                answer.addProperty("message", page.size() > 0 ? "Videos" : "No more videos");
                answer.add("dashboard_list", page);
                return answer;
            }
            case "/post/postview/":
                visits.computeIfPresent(Integer.parseInt(in.get("post_id")), (id, count) -> count + 1);
                answer.addProperty("msgcode", 1);
                answer.addProperty("message", "Viewed");
                return answer;
            case "/fullscreen/module/getsomeurlnew/": {
                final JsonElement url = data.getAsJsonObject("sites").get(in.get("type"));
                if (url == null) {
                    return null;
                }
                answer.add("url", url);
                return answer;
            }
            default:
                return null;
        }
    }

    /** Whether Auth is the HMAC of page, type, seed and data type, as the app signs a video page. */
    private boolean signedRight(Received call) {
        final Map<String, String> in = call.fields;
        return sign(in.get("lastUnixTime") + in.get("type") + in.get("random") + in.get("data_type")).equals(call.headers.get("Auth"));
    }

    /** HMAC-SHA256 with the key in backend.json, in Base64. */
    private String sign(String payload) {
        try {
            final Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(data.get("hmac_key").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(payload.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> form(String body) {
        final Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                final int equals = pair.indexOf('=');
                fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
