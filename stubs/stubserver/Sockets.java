/*
 * Part of the stub server (StubServer): the websocket GlobalWsManager connects to. A client logs in
 * with {"method":"login","token":"<app token>"} (plus "home_id" to follow one competition room);
 * the server then pushes GlobalSocketResp messages {code, msg, data, scoket_type} to that user or
 * room: Refresh_Home, Home_Friend, Home_ExclusiveRoom, Upload_Url.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

import stubserver.StubServer.Fail;

public final class Sockets {

    private final StubServer server;
    private WebSocketServer ws;

    Sockets(StubServer server) {
        this.server = server;
    }

    static void register(StubServer s) {
        // Invite a friend into a competition room: the friend gets Home_Friend.
        s.api(193, r -> {
            JsonObject me = r.user();
            JsonObject home = r.store.find("homes", "id", r.str("home_id"));
            if (home == null) throw new Fail(StubServer.ERROR, "房间不存在");
            if (r.store.find("users", "id", r.str("friend_uid")) == null) {
                throw new Fail(StubServer.ERROR, "用户不存在");
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("friend_nickname", Accounts.text(me, "nickname"));
            msg.addProperty("friend_uid", me.get("id").getAsInt());
            msg.addProperty("home_id", home.get("id").getAsInt());
            msg.addProperty("home_name", Accounts.text(home, "name"));
            s.sockets.push(r.num("friend_uid"), "Home_Friend", msg);
            return new JsonObject();
        });
    }

    void open(int port) throws IOException {
        CountDownLatch started = new CountDownLatch(1);
        Exception[] failed = new Exception[1];
        ws = new WebSocketServer(new InetSocketAddress("127.0.0.1", port)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                JsonObject m = JsonParser.parseString(message).getAsJsonObject();
                if (!"login".equals(Accounts.text(m, "method"))) return;
                JsonObject user;
                synchronized (server.store) {
                    user = server.store.userByToken(Accounts.text(m, "token"));
                }
                if (user == null) {
                    conn.send(message(StubServer.TOKEN_EXPIRED, "token失效，重新登录", null, null));
                    return;
                }
                String home = Accounts.text(m, "home_id");
                conn.setAttachment(new String[]{user.get("id").getAsString(), home});
                conn.send(message(StubServer.OK_API, "登录成功", null, null));
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                ex.printStackTrace();
                if (conn == null) failed[0] = ex;
                started.countDown();
            }

            @Override
            public void onStart() {
                started.countDown();
            }
        };
        ws.setReuseAddr(true);
        ws.start();
        try {
            started.await();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        if (failed[0] != null) throw new IOException("websocket did not start", failed[0]);
    }

    public int getPort() {
        return ws.getPort();
    }

    /** Whether a connection is logged in as the user. */
    public boolean loggedIn(int uid) {
        for (WebSocket conn : ws.getConnections()) {
            String[] login = conn.getAttachment();
            if (login != null && login[0].equals(String.valueOf(uid)) && conn.isOpen()) return true;
        }
        return false;
    }

    /** Sends a push to every connection logged in as the user. */
    public void push(int uid, String type, Object data) {
        send(0, String.valueOf(uid), type, data);
    }

    /** Sends a push to every connection that follows the competition room. */
    public void pushHome(int homeId, String type, Object data) {
        send(1, String.valueOf(homeId), type, data);
    }

    private void send(int field, String value, String type, Object data) {
        String text = message(StubServer.OK_API, "success", data, type);
        for (WebSocket conn : ws.getConnections()) {
            String[] login = conn.getAttachment();
            if (login != null && login[field].equals(value) && conn.isOpen()) conn.send(text);
        }
    }

    private static String message(int code, String msg, Object data, String type) {
        JsonObject o = StubServer.envelope(code, msg, data);
        o.addProperty("code", String.valueOf(code));
        o.addProperty("scoket_type", type);
        return StubServer.GSON.toJson(o);
    }

    void close() {
        try {
            ws.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
