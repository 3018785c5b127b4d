// Stand-in server for RongCloud's IM cloud (not available): the relay on 127.0.0.1 that the IM
// stand-in (io.rong.*) connects to over WebSocket. It routes private messages by user id and
// chat-room messages and KV entries by room (a gagged member's messages are refused), keeps
// offline private messages until the user connects, keeps the RTC stand-in's rooms (who is in,
// who publishes the mic), and gives the chat server plain methods (tokens, KV entries, gags,
// messages as the server).
package stubserver.im;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ImRelay {
    /** The system property the IM client reads the relay address from; start() sets it. */
    public static final String URL_PROPERTY = "im.relay.url";
    static final int CLOSE_BAD_TOKEN = 4001;
    static final int CLOSE_KICKED = 4002;
    static final int PRIVATE = 1;
    static final int CHATROOM = 4;
    static final int NOT_IN_CHATROOM = 23406;
    static final int FORBIDDEN_IN_CHATROOM = 23408;
    static final String KV_NOTICE = "RC:chrmKVNotiMsg";

    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, WebSocket> online = new HashMap<>();
    private final Map<String, Set<String>> rooms = new HashMap<>();
    private final Map<String, Map<String, String>> roomKv = new HashMap<>();
    /** room -> key -> user whose leaving removes the entry. */
    private final Map<String, Map<String, String>> autoDelete = new HashMap<>();
    private final Map<String, List<JsonObject>> mailbox = new HashMap<>();
    /** room -> gagged members. */
    private final Map<String, Set<String>> gagged = new HashMap<>();
    /** RTC room -> user -> publishing the mic. */
    private final Map<String, Map<String, Boolean>> rtcRooms = new HashMap<>();
    private Server server;
    private long nextUid;

    /** Listens on 127.0.0.1:port (0: any free port) and returns the port. */
    public synchronized int start(int port) throws InterruptedException {
        server = new Server(new InetSocketAddress("127.0.0.1", port));
        server.setReuseAddr(true);
        server.start();
        if (!server.started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("IM relay did not start");
        }
        System.setProperty(URL_PROPERTY, getUrl());
        return server.getPort();
    }

    /** Not synchronized: closing the connections runs onClose on the selector thread, which takes this lock. */
    public void stop() throws InterruptedException {
        Server running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(1000);
        }
    }

    public synchronized int getPort() {
        return server.getPort();
    }

    public synchronized String getUrl() {
        return "ws://127.0.0.1:" + server.getPort();
    }

    /** A new token that connects as userId (earlier tokens of the user stay valid). */
    public synchronized String issueToken(String userId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    /** Sets a room's KV entry as the server; the room's members get it as a KV update. */
    public synchronized void setRoomEntry(String room, String key, String value) {
        roomKv.computeIfAbsent(room, r -> new LinkedHashMap<>()).put(key, value);
        Map<String, String> changed = new HashMap<>();
        changed.put(key, value);
        sendToMembers(room, kvFrame(room, "update", changed), null);
    }

    /** Forgets every room's KV entries and gags, as a relay that has just started. */
    public synchronized void clearRoomEntries() {
        roomKv.clear();
        autoDelete.clear();
        gagged.clear();
    }

    /** Gags a room's member (gag false lifts it): the relay refuses his messages to the room. */
    public synchronized void gag(String room, String userId, boolean gag) {
        Set<String> users = gagged.computeIfAbsent(room, r -> new LinkedHashSet<>());
        if (gag) {
            users.add(userId);
        } else {
            users.remove(userId);
        }
    }

    public synchronized Map<String, String> getRoomEntries(String room) {
        return new HashMap<>(roomKv.getOrDefault(room, new HashMap<>()));
    }

    /** Sends a message of type objectName (its encode() bytes) to every member of a room. */
    public synchronized void sendToRoom(String room, String senderId, String objectName, byte[] body) {
        sendToMembers(room, message(CHATROOM, room, senderId, objectName, body), null);
    }

    /** Sends a private message from senderId to userId, kept until userId connects. */
    public synchronized void sendToUser(String userId, String senderId, String objectName, byte[] body) {
        deliver(userId, message(PRIVATE, senderId, senderId, objectName, body));
    }

    public synchronized boolean isOnline(String userId) {
        return online.containsKey(userId);
    }

    public synchronized List<String> getMembers(String room) {
        return new ArrayList<>(rooms.getOrDefault(room, new LinkedHashSet<>()));
    }

    private JsonObject message(int ctype, String target, String senderId, String objectName, byte[] body) {
        JsonObject frame = new JsonObject();
        frame.addProperty("op", "msg");
        frame.addProperty("ctype", ctype);
        frame.addProperty("target", target);
        frame.addProperty("sender", senderId);
        frame.addProperty("name", objectName);
        frame.addProperty("body", Base64.getEncoder().encodeToString(body));
        frame.addProperty("time", System.currentTimeMillis());
        frame.addProperty("uid", "relay-" + (++nextUid));
        return frame;
    }

    private static JsonObject kvFrame(String room, String kind, Map<String, String> entries) {
        JsonObject frame = new JsonObject();
        frame.addProperty("op", "kv");
        frame.addProperty("room", room);
        frame.addProperty("kind", kind);
        JsonObject map = new JsonObject();
        entries.forEach(map::addProperty);
        frame.add("map", map);
        return frame;
    }

    private void deliver(String userId, JsonObject frame) {
        WebSocket socket = online.get(userId);
        if (socket != null && socket.isOpen()) {
            socket.send(frame.toString());
        } else {
            // Offline private messages wait here with no time limit until the user connects,
            // unlike RongCloud, which keeps offline messages only for a limited storage period.
            mailbox.computeIfAbsent(userId, u -> new ArrayList<>()).add(frame);
        }
    }

    private void sendToMembers(String room, JsonObject frame, String except) {
        for (String member : rooms.getOrDefault(room, new LinkedHashSet<>())) {
            WebSocket socket = online.get(member);
            if (!member.equals(except) && socket != null && socket.isOpen()) {
                socket.send(frame.toString());
            }
        }
    }

    private synchronized void onOpen(WebSocket conn, String resource) {
        String token = null;
        String query = URI.create(resource).getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("token=")) {
                token = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
            }
        }
        String userId = token == null ? null : tokens.get(token);
        if (userId == null) {
            conn.close(CLOSE_BAD_TOKEN, "token incorrect");
            return;
        }
        conn.setAttachment(userId);
        WebSocket old = online.put(userId, conn);
        if (old != null) {
            leaveAll(userId);
            old.close(CLOSE_KICKED, "kicked by another client");
        }
        JsonObject connected = new JsonObject();
        connected.addProperty("op", "connected");
        connected.addProperty("userId", userId);
        conn.send(connected.toString());
        List<JsonObject> waiting = mailbox.remove(userId);
        for (int i = 0; waiting != null && i < waiting.size(); i++) {
            JsonObject frame = waiting.get(i);
            frame.addProperty("left", waiting.size() - 1 - i);
            frame.addProperty("offline", true);
            conn.send(frame.toString());
        }
    }

    private synchronized void onClose(WebSocket conn) {
        String userId = conn.getAttachment();
        if (userId != null && online.get(userId) == conn) {
            online.remove(userId);
            leaveAll(userId);
        }
    }

    private void leaveAll(String userId) {
        for (String room : new ArrayList<>(rooms.keySet())) {
            leave(room, userId);
        }
        for (String room : new ArrayList<>(rtcRooms.keySet())) {
            rtcLeave(room, userId);
        }
    }

    private void rtcEvent(String room, String kind, String userId) {
        JsonObject event = new JsonObject();
        event.addProperty("op", "rtc");
        event.addProperty("room", room);
        event.addProperty("kind", kind);
        event.addProperty("user", userId);
        for (String member : rtcRooms.getOrDefault(room, new HashMap<>()).keySet()) {
            WebSocket socket = online.get(member);
            if (!member.equals(userId) && socket != null && socket.isOpen()) {
                socket.send(event.toString());
            }
        }
    }

    private void rtcLeave(String room, String userId) {
        Map<String, Boolean> members = rtcRooms.get(room);
        if (members == null || !members.containsKey(userId)) {
            return;
        }
        if (members.get(userId)) {
            rtcEvent(room, "unpublish", userId);
        }
        rtcEvent(room, "left", userId);
        members.remove(userId);
    }

    private void leave(String room, String userId) {
        Set<String> members = rooms.get(room);
        if (members == null || !members.remove(userId)) {
            return;
        }
        Map<String, String> owners = autoDelete.getOrDefault(room, new HashMap<>());
        Map<String, String> removed = new HashMap<>();
        for (Iterator<Map.Entry<String, String>> it = owners.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> entry = it.next();
            if (entry.getValue().equals(userId)) {
                it.remove();
                removed.put(entry.getKey(), roomKv.get(room).remove(entry.getKey()));
            }
        }
        if (!removed.isEmpty()) {
            sendToMembers(room, kvFrame(room, "remove", removed), null);
        }
    }

    private synchronized void onFrame(WebSocket conn, String text) {
        String userId = conn.getAttachment();
        if (userId == null || online.get(userId) != conn) {
            return;
        }
        JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
        String op = frame.get("op").getAsString();
        String room = frame.has("room") ? frame.get("room").getAsString() : null;
        Set<String> members = room == null ? null : rooms.getOrDefault(room, new LinkedHashSet<>());
        JsonObject ack = new JsonObject();
        ack.addProperty("op", "ack");
        ack.addProperty("seq", frame.get("seq").getAsInt());
        int code = 0;
        switch (op) {
            case "send": {
                int ctype = frame.get("ctype").getAsInt();
                String target = frame.get("target").getAsString();
                byte[] body = Base64.getDecoder().decode(frame.get("body").getAsString());
                String name = frame.get("name").getAsString();
                if (ctype == CHATROOM) {
                    if (!rooms.getOrDefault(target, new LinkedHashSet<>()).contains(userId)) {
                        code = NOT_IN_CHATROOM;
                    } else if (gagged.getOrDefault(target, new LinkedHashSet<>()).contains(userId)) {
                        code = FORBIDDEN_IN_CHATROOM;
                    } else {
                        sendToMembers(target, message(CHATROOM, target, userId, name, body), userId);
                    }
                } else {
                    deliver(target, message(ctype, userId, userId, name, body));
                }
                break;
            }
            // Joining sends back only the ack and the room's KV entries and no earlier room
            // messages, unlike RongCloud, whose chat-room join can pull a requested number of
            // recent messages.
            case "join":
                rooms.computeIfAbsent(room, r -> new LinkedHashSet<>()).add(userId);
                conn.send(ack.toString());
                conn.send(kvFrame(room, "sync", roomKv.getOrDefault(room, new HashMap<>())).toString());
                return;
            case "quit":
                leave(room, userId);
                break;
            case "info": {
                List<String> list = new ArrayList<>(members);
                if (frame.get("desc").getAsBoolean()) {
                    java.util.Collections.reverse(list);
                }
                JsonArray ids = new JsonArray();
                list.stream().limit(frame.get("count").getAsInt()).forEach(ids::add);
                ack.addProperty("total", list.size());
                ack.add("members", ids);
                break;
            }
            case "kvset": {
                if (!members.contains(userId)) {
                    code = NOT_IN_CHATROOM;
                    break;
                }
                String key = frame.get("key").getAsString();
                String value = frame.get("value").getAsString();
                roomKv.computeIfAbsent(room, r -> new LinkedHashMap<>()).put(key, value);
                Map<String, String> owners = autoDelete.computeIfAbsent(room, r -> new HashMap<>());
                if (frame.get("autoDelete").getAsBoolean()) {
                    owners.put(key, userId);
                } else {
                    owners.remove(key);
                }
                Map<String, String> changed = new HashMap<>();
                changed.put(key, value);
                sendToMembers(room, kvFrame(room, "update", changed), null);
                if (frame.get("notify").getAsBoolean()) {
                    JsonObject notice = new JsonObject();
                    notice.addProperty("key", key);
                    notice.addProperty("value", value);
                    notice.addProperty("type", 1);
                    if (frame.has("extra") && !frame.get("extra").isJsonNull()) {
                        notice.addProperty("extra", frame.get("extra").getAsString());
                    }
                    sendToMembers(room, message(CHATROOM, room, userId, KV_NOTICE,
                            notice.toString().getBytes(StandardCharsets.UTF_8)), userId);
                }
                break;
            }
            case "rtc-join": {
                Map<String, Boolean> rtc = rtcRooms.computeIfAbsent(room, r -> new LinkedHashMap<>());
                JsonObject users = new JsonObject();
                rtc.forEach((user, publishing) -> {
                    if (!user.equals(userId)) {
                        users.addProperty(user, publishing);
                    }
                });
                ack.add("users", users);
                rtc.put(userId, false);
                rtcEvent(room, "joined", userId);
                break;
            }
            case "rtc-leave":
                rtcLeave(room, userId);
                break;
            case "rtc-publish":
            case "rtc-unpublish": {
                Map<String, Boolean> rtc = rtcRooms.getOrDefault(room, new HashMap<>());
                if (!rtc.containsKey(userId)) {
                    code = NOT_IN_CHATROOM;
                } else if (rtc.put(userId, op.equals("rtc-publish")) != op.equals("rtc-publish")) {
                    rtcEvent(room, op.substring(4), userId);
                }
                break;
            }
            default:
                code = 33003;
        }
        ack.addProperty("code", code);
        conn.send(ack.toString());
    }

    private class Server extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Server(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            ImRelay.this.onOpen(conn, handshake.getResourceDescriptor());
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            ImRelay.this.onClose(conn);
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            ImRelay.this.onFrame(conn, message);
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) {
                started.countDown();
            }
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }
}
