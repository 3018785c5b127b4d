/*
 * Part of the stub server (StubServer): one call's arguments (query, path segments and body by
 * name) and the caller, found from the business API's "token" header or the chat server's
 * "Authorization" header.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;

public final class Req {

    public final StubServer server;
    public final Store store;
    public final JsonObject args;
    public final boolean chat;
    private final Headers headers;

    Req(StubServer server, Headers headers, JsonObject args, boolean chat) {
        this.server = server;
        this.store = server.store;
        this.headers = headers;
        this.args = args;
        this.chat = chat;
    }

    public JsonElement get(String key) {
        JsonElement e = args.get(key);
        return e == null || e.isJsonNull() ? null : e;
    }

    /** The argument as text; "" when absent. */
    public String str(String key) {
        JsonElement e = get(key);
        if (e == null) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public int num(String key) {
        String s = str(key);
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }

    public String header(String name) {
        String v = headers.getFirst(name);
        return v == null ? "" : v;
    }

    /** The business API's logged-in user; 1001 when the token is unknown or expired. */
    public JsonObject user() {
        JsonObject u = store.userByToken(header("token"));
        if (u == null) throw new StubServer.Fail(StubServer.TOKEN_EXPIRED, "token失效，重新登录");
        return u;
    }

    /** The chat server's logged-in user: each authorization a login gave stays good while the user exists. */
    public JsonObject chatUser() {
        JsonPrimitive auth = new JsonPrimitive(header("Authorization"));
        for (JsonElement u : store.table("chat_users")) {
            JsonElement given = u.getAsJsonObject().get("authorizations");
            if (given != null && given.getAsJsonArray().contains(auth)) return u.getAsJsonObject();
        }
        throw new StubServer.Fail(StubServer.UNAUTHORIZED, "未登录");
    }
}
