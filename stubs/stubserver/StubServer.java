/*
 * Stand-in for the app's three servers, which can't be had: the business API (every call is
 * POST api/ with a "method: <code>" header; envelope code/msg/data, 0 = success), the chat server
 * (REST paths such as user/login and room/{roomId}; success 10000) and the websocket
 * (GlobalWsManager: a JSON login message, then pushes). State is kept in memory (Store), seeded
 * from stubs/stubserver/seed.json. Everything listens on 127.0.0.1. The business API's host also
 * serves the seed's pictures (/pictures/NAME, plain placeholders in stubs/stubserver/pictures) and
 * the files uploaded to it (/uploads/..., kept in memory at the address the upload handed out).
 *
 * An endpoint is one line in a dispatch table: api(code, handler) or chat(verb, path, handler).
 * Start from the repo root: mvn -B -o -q compile exec:java -Dexec.mainClass=stubserver.StubServer
 * (ports 8081 8080 2348 8082). Other ports, once compiled (exec.args would reach the build's
 * prepare step too): mvn -B -o -q exec:java -Dexec.mainClass=stubserver.StubServer
 * -Dexec.args="apiPort chatPort wsPort imPort [seedFile]"
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    public static final int OK_API = 0;
    public static final int OK_CHAT = 10000;
    /** Any failure the app does not branch on: it shows msg. */
    public static final int ERROR = 1;
    public static final int NOT_FOUND = 404;
    public static final int MISS_TICKET = 107;
    public static final int BANNED = 119;
    public static final int TOKEN_EXPIRED = 1001;
    public static final int ROOM_GONE = 30001;
    /** Chat server: no or unknown Authorization header. */
    public static final int UNAUTHORIZED = 401;

    static final String PICTURES = "stubs/stubserver/pictures";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One endpoint: returns the envelope's data, or throws Fail. */
    public interface Endpoint {
        Object call(Req r);
    }

    /** A failed call: the envelope carries this code, msg and data. */
    public static final class Fail extends RuntimeException {
        public final int code;
        public final Object data;

        public Fail(int code, String msg) {
            this(code, msg, null);
        }

        public Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    public final Store store;
    public final Sockets sockets = new Sockets(this);
    private final Map<Integer, Endpoint> api = new HashMap<>();
    private final Map<String, Endpoint> chatExact = new HashMap<>();
    private final List<Object[]> chatPatterns = new ArrayList<>();
    private HttpServer apiHttp;
    private HttpServer chatHttp;
    private Object imRelay;
    private java.util.concurrent.ScheduledExecutorService clocks;

    public StubServer(Store store) {
        this.store = store;
        Accounts.register(this);
        Profile.register(this);
        Wallet.register(this);
        Sockets.register(this);
        Home.register(this);
        Competitions.register(this);
        Props.register(this);
        Messages.register(this);
        Rooms.register(this);
        Exclusive.register(this);
        MyRooms.register(this);
    }

    /** Business API endpoint for the "method" header code. */
    public void api(int method, Endpoint e) {
        api.put(method, e);
    }

    /** Chat server endpoint; {name} segments of the path are read as r.str("name"). */
    public void chat(String verb, String path, Endpoint e) {
        if (path.contains("{")) chatPatterns.add(new Object[]{verb, path.split("/"), e});
        else chatExact.put(verb + " " + path, e);
    }

    public void start(int apiPort, int chatPort, int wsPort, int imPort) throws IOException {
        apiHttp = serve(apiPort, this::onApi);
        apiHttp.createContext("/pictures/", StubServer::picture);
        apiHttp.createContext("/uploads/", this::uploaded);
        chatHttp = serve(chatPort, this::onChat);
        sockets.open(wsPort);
        try {
            // The IM relay (RongCloud stand-in's server side) is started when it is present.
            Class<?> c = Class.forName("stubserver.im.ImRelay");
            Object relay;
            try {
                relay = c.getConstructor(StubServer.class).newInstance(this);
            } catch (NoSuchMethodException e) {
                relay = c.getConstructor().newInstance();
            }
            c.getMethod("start", int.class).invoke(relay, imPort);
            imRelay = relay;
        } catch (ClassNotFoundException absent) {
            imRelay = null;
        } catch (ReflectiveOperationException e) {
            throw new IOException("IM relay did not start", e);
        }
        clocks = Exclusive.clocks(this);
    }

    public int apiPort() {
        return apiHttp.getAddress().getPort();
    }

    public int chatPort() {
        return chatHttp.getAddress().getPort();
    }

    public int wsPort() {
        return sockets.getPort();
    }

    /** An IM token for the chat user: the IM relay's own when it runs, so the app's IM connects. */
    public String imToken(String userId) {
        if (imRelay == null) return Store.newToken();
        try {
            return (String) imRelay.getClass().getMethod("issueToken", String.class).invoke(imRelay, userId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the IM user is connected to the IM relay. */
    public boolean imOnline(String userId) {
        if (imRelay == null) return false;
        try {
            return (Boolean) imRelay.getClass().getMethod("isOnline", String.class).invoke(imRelay, userId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A copy of the rows in which the seed's pictures (the keys' values, paths such as
     * /pictures/rose.png) are addresses on the business API's host.
     */
    public JsonArray pictures(JsonArray rows, String... keys) {
        JsonArray out = rows.deepCopy();
        for (JsonElement row : out) {
            for (String key : keys) {
                JsonElement path = row.getAsJsonObject().get(key);
                if (path != null && path.isJsonPrimitive() && path.getAsString().startsWith("/")) {
                    row.getAsJsonObject().addProperty(key, "http://127.0.0.1:" + apiPort() + path.getAsString());
                }
            }
        }
        return out;
    }

    /**
     * Keeps the call's uploaded files (multipart parts with a file name) and returns the address
     * each is served at, in the order they came.
     */
    public JsonArray keepUploads(Req r) {
        JsonArray addresses = new JsonArray();
        JsonElement files = r.get("files");
        for (JsonElement f : files == null ? new JsonArray() : files.getAsJsonArray()) {
            String name = f.getAsJsonObject().get("name").getAsString().replaceAll("[^\\w.-]", "_");
            String path = "/uploads/" + Store.newToken() + "-" + name;
            store.uploads.put(path, Base64.getDecoder().decode(f.getAsJsonObject().get("bytes").getAsString()));
            addresses.add("http://127.0.0.1:" + apiPort() + path);
        }
        return addresses;
    }

    /** A one-file upload's answer (625, 621): the kept file's address; with no file it fails. */
    JsonObject oneUpload(Req r) {
        JsonArray kept = keepUploads(r);
        if (kept.isEmpty()) throw new Fail(ERROR, "请选择文件");
        JsonObject out = new JsonObject();
        out.add("src", kept.get(0));
        out.addProperty("ewm_link", "");
        return out;
    }

    /** Serves an uploaded file at the address keepUploads gave it. */
    private void uploaded(HttpExchange ex) throws IOException {
        byte[] out;
        synchronized (store) {
            out = store.uploads.getOrDefault(ex.getRequestURI().getPath(), new byte[0]);
        }
        send(ex, out, URLConnection.guessContentTypeFromName(ex.getRequestURI().getPath()));
    }

    /** Serves a seed picture, a file of stubs/stubserver/pictures (plain placeholders). */
    private static void picture(HttpExchange ex) throws IOException {
        Path file = Paths.get(PICTURES, Paths.get(ex.getRequestURI().getPath()).getFileName().toString());
        send(ex, Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0], "image/png");
    }

    /** A file's bytes, or 404 when there are none. */
    private static void send(HttpExchange ex, byte[] out, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(out.length > 0 ? 200 : NOT_FOUND, out.length > 0 ? out.length : -1);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    public Object imRelay() {
        return imRelay;
    }

    public void stop() {
        apiHttp.stop(0);
        chatHttp.stop(0);
        sockets.close();
        clocks.shutdownNow();
        if (imRelay != null) {
            try {
                imRelay.getClass().getMethod("stop").invoke(imRelay);
            } catch (ReflectiveOperationException ignored) {
                // the relay is gone with the process
            }
        }
    }

    private interface Route {
        JsonObject route(HttpExchange ex, JsonObject args);
    }

    private HttpServer serve(int port, Route route) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", ex -> {
            JsonObject envelope;
            try {
                envelope = route.route(ex, args(ex));
            } catch (RuntimeException e) {
                e.printStackTrace();
                envelope = envelope(ERROR, String.valueOf(e), null);
            }
            byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        http.start();
        return http;
    }

    private JsonObject onApi(HttpExchange ex, JsonObject args) {
        String method = ex.getRequestHeaders().getFirst("method");
        Endpoint e = null;
        try {
            e = api.get(Integer.parseInt(String.valueOf(method).trim()));
        } catch (NumberFormatException ignored) {
            // no endpoint
        }
        if (!ex.getRequestURI().getPath().startsWith("/api") || e == null) {
            return envelope(NOT_FOUND, "no such method: " + method, null);
        }
        return run(e, new Req(this, ex.getRequestHeaders(), args, false), "api " + method);
    }

    private JsonObject onChat(HttpExchange ex, JsonObject args) {
        String verb = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Endpoint e = chatExact.get(verb + " " + path);
        if (e == null) {
            String[] parts = path.split("/");
            for (Object[] p : chatPatterns) {
                String[] pattern = (String[]) p[1];
                if (!p[0].equals(verb) || pattern.length != parts.length) continue;
                JsonObject vars = new JsonObject();
                boolean match = true;
                for (int i = 0; i < parts.length && match; i++) {
                    if (pattern[i].startsWith("{")) {
                        vars.addProperty(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
                    } else {
                        match = pattern[i].equals(parts[i]);
                    }
                }
                if (match) {
                    vars.entrySet().forEach(v -> args.add(v.getKey(), v.getValue()));
                    e = (Endpoint) p[2];
                    break;
                }
            }
        }
        if (e == null) return envelope(NOT_FOUND, "no such path: " + verb + " " + path, null);
        return run(e, new Req(this, ex.getRequestHeaders(), args, true), "chat " + verb + " " + path);
    }

    private JsonObject run(Endpoint e, Req r, String what) {
        JsonObject envelope;
        synchronized (store) {
            try {
                envelope = envelope(r.chat ? OK_CHAT : OK_API, "success", e.call(r));
            } catch (Fail f) {
                envelope = envelope(f.code, f.getMessage(), f.data);
            }
        }
        System.out.println("[stubserver] " + what + " -> " + envelope.get("code"));
        return envelope;
    }

    static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    /**
     * The call's arguments: query parameters, then the JSON or form body; a multipart body's files
     * are "files", each {name, bytes (Base64)}.
     */
    private static JsonObject args(HttpExchange ex) throws IOException {
        JsonObject args = new JsonObject();
        addForm(args, ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String body = new String(bytes, StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            JsonParser.parseString(body).getAsJsonObject().entrySet()
                    .forEach(v -> args.add(v.getKey(), v.getValue()));
        } else if (type.contains("x-www-form-urlencoded")) {
            addForm(args, body);
        } else if (type.contains("multipart/form-data")) {
            JsonArray files = new JsonArray();
            // Latin-1 keeps each byte as one char, so a file's bytes come back whole.
            String raw = new String(bytes, StandardCharsets.ISO_8859_1);
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+).*", "$1");
            for (String part : raw.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                byte[] value = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (file.find()) {
                    JsonObject f = new JsonObject();
                    f.addProperty("name", file.group(1));
                    f.addProperty("bytes", Base64.getEncoder().encodeToString(value));
                    files.add(f);
                }
            }
            args.add("files", files);
        }
        return args;
    }

    private static void addForm(JsonObject args, String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            args.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    public static void main(String[] args) throws Exception {
        int[] ports = {8081, 8080, 2348, 8082};
        for (int i = 0; i < Math.min(4, args.length); i++) ports[i] = Integer.parseInt(args[i]);
        String seed = args.length > 4 ? args[4] : Store.SEED;
        StubServer server = new StubServer(Store.load(Paths.get(seed)));
        server.start(ports[0], ports[1], ports[2], ports[3]);
        System.out.println("[stubserver] business API http://127.0.0.1:" + server.apiPort() + "/");
        System.out.println("[stubserver] chat server  http://127.0.0.1:" + server.chatPort() + "/");
        System.out.println("[stubserver] websocket    ws://127.0.0.1:" + server.wsPort() + "/");
        System.out.println("[stubserver] IM relay     " + (server.imRelay() == null
                ? "absent" : "127.0.0.1:" + ports[3]));
        Thread.currentThread().join();
    }
}
