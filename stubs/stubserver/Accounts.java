/*
 * Part of the stub server (StubServer): the account endpoints the app's start needs. Business API:
 * SMS code, register, log in, forgot password, user info, app version, ad, chat-room presence,
 * binding the IM (RongCloud) id. Chat server: user/login (each login's authorization stays good
 * until the account is deleted), user/refreshToken, user/{userId} (also the system notices' id),
 * user/batch.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer.Fail;

final class Accounts {

    /** The IM user id that system notices come from. */
    static final String SYSTEM_USER = "__system__";

    private Accounts() {
    }

    static void register(StubServer s) {
        s.api(303, r -> {
            if (r.str("telphone").isEmpty()) throw new Fail(StubServer.ERROR, "请输入手机号");
            r.store.sendSms(r.str("telphone"));
            return new JsonObject();
        });
        s.api(302, r -> {
            String phone = r.str("login_user");
            if (phone.isEmpty() || r.str("password").isEmpty()) {
                throw new Fail(StubServer.ERROR, "请输入手机号和密码");
            }
            if (r.store.find("users", "mobile", phone) != null) {
                throw new Fail(StubServer.ERROR, "该手机号已注册");
            }
            checkSms(r, phone);
            JsonObject u = new JsonObject();
            u.addProperty("mobile", phone);
            u.addProperty("password", r.str("password"));
            u.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            u.addProperty("imei", r.str("imei"));
            r.store.insert("users", u);
            u.addProperty("idstr", String.valueOf(u.get("id").getAsInt()));
            return session(r.store, u);
        });
        s.api(301, r -> {
            String login = r.str("login_user");
            JsonObject u = r.store.find("users", "mobile", login);
            if (u == null) u = r.store.find("users", "idstr", login);
            if (u == null || !u.get("password").getAsString().equals(r.str("password"))) {
                throw new Fail(StubServer.ERROR, "账号或密码错误");
            }
            String bannedUntil = text(u, "close_jz_time");
            if (bannedUntil.compareTo(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())) > 0) {
                JsonObject ban = new JsonObject();
                ban.addProperty("close_time", bannedUntil);
                ban.addProperty("close_desc", text(u, "close_desc"));
                throw new Fail(StubServer.BANNED, "账号已封停", ban);
            }
            u.addProperty("imei", r.str("imei"));
            JsonObject out = session(r.store, u);
            out.addProperty("close_desc", "");
            out.addProperty("close_time", "");
            return out;
        });
        s.api(305, r -> {
            JsonObject u = r.store.find("users", "mobile", r.str("login_user"));
            if (u == null) throw new Fail(StubServer.ERROR, "该手机号未注册");
            if (r.str("password").isEmpty()) throw new Fail(StubServer.ERROR, "请输入新密码");
            checkSms(r, r.str("login_user"));
            u.addProperty("password", r.str("password"));
            return new JsonObject();
        });
        s.api(604, r -> userInfo(r.store, r.user()));
        s.api(188, r -> r.store.db.get("app_version"));
        s.api(189, r -> r.store.db.get("ad"));
        s.api(811, r -> {
            r.user().addProperty("ry_token", r.str("ry_token"));
            return new JsonObject();
        });
        s.api(815, r -> {
            JsonObject u = r.store.find("users", "id", r.str("uid"));
            if (u == null) throw new Fail(StubServer.ERROR, "用户不存在");
            JsonObject out = new JsonObject();
            out.addProperty("ry_token", text(u, "ry_token"));
            return out;
        });
        // Chat-room presence: entering replaces the user's room, leaving clears it.
        s.api(830, r -> {
            int uid = r.user().get("id").getAsInt();
            r.store.table("in_room").remove(r.store.find("in_room", "uid", uid));
            JsonObject in = new JsonObject();
            in.addProperty("uid", uid);
            in.addProperty("room_id", r.str("room_id"));
            in.addProperty("type", r.num("type"));
            return r.store.insert("in_room", in);
        });
        s.api(831, r -> {
            JsonObject in = r.store.find("in_room", "uid", r.user().get("id").getAsInt());
            if (in != null && text(in, "room_id").equals(r.str("room_id"))) r.store.table("in_room").remove(in);
            return new JsonObject();
        });
        s.api(832, r -> r.store.find("in_room", "uid", r.user().get("id").getAsInt()));

        s.chat("POST", "user/login", r -> {
            JsonObject c = r.store.find("chat_users", "draralorUserId", r.str("draralorUserId"));
            if (c == null) {
                c = new JsonObject();
                // IM ids hold a "-": the app tells them from its own user ids by it (a name's tap).
                c.addProperty("userId", java.util.UUID.randomUUID().toString());
                r.store.table("chat_users").add(c);
            }
            for (String key : new String[]{"draralorUserId", "mobile", "userName", "portrait",
                    "deviceId", "vipImage", "xkImage", "levelImage"}) {
                c.addProperty(key, r.str(key));
            }
            // A new authorization; the earlier ones stay good (the app may still hold any of them).
            c.addProperty("authorization", Store.newToken());
            if (!c.has("authorizations")) c.add("authorizations", new JsonArray());
            c.getAsJsonArray("authorizations").add(text(c, "authorization"));
            c.addProperty("imToken", s.imToken(text(c, "userId")));
            JsonObject user = r.store.find("users", "id", r.str("draralorUserId"));
            JsonObject out = member(c);
            out.remove("isGag");
            out.addProperty("imToken", text(c, "imToken"));
            out.addProperty("authorization", text(c, "authorization"));
            out.addProperty("uid", r.str("draralorUserId"));
            out.addProperty("vip", user == null ? 0 : userInfo(r.store, user).get("vip").getAsInt());
            out.addProperty("type", 0);
            return out;
        });
        s.chat("POST", "user/refreshToken", r -> {
            JsonObject c = r.chatUser();
            c.addProperty("imToken", s.imToken(text(c, "userId")));
            JsonObject out = new JsonObject();
            out.addProperty("imToken", text(c, "imToken"));
            return out;
        });
        s.chat("GET", "user/{userId}", r -> {
            if (SYSTEM_USER.equals(r.str("userId"))) {
                // The IM cloud's system notices: no name and no portrait; the app names them itself.
                JsonObject system = new JsonObject();
                system.addProperty("userId", SYSTEM_USER);
                system.addProperty("userName", (String) null);
                system.addProperty("portrait", (String) null);
                return system;
            }
            JsonObject c = r.store.find("chat_users", "userId", r.str("userId"));
            if (c == null) throw new Fail(StubServer.ERROR, "用户不存在");
            return member(c);
        });
        s.chat("POST", "user/batch", r -> {
            JsonArray out = new JsonArray();
            JsonElement ids = r.get("userIds");
            if (ids != null) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    JsonObject c = r.store.find("chat_users", "userId", id.getAsString());
                    if (c != null) out.add(member(c));
                }
            }
            return out;
        });
    }

    private static void checkSms(Req r, String phone) {
        if (!r.store.checkSms(phone, r.str("sms_code"))) throw new Fail(StubServer.ERROR, "验证码错误或已过期");
    }

    /** A new login token for the user, as register and log in return it. */
    private static JsonObject session(Store store, JsonObject u) {
        String token = Store.newToken();
        long expire = Store.now() + Store.TOKEN_TTL;
        u.addProperty("token", token);
        u.addProperty("logintoken", token);
        u.addProperty("token_expire", expire);
        u.addProperty("last_login_time", Store.now());
        JsonObject out = new JsonObject();
        out.addProperty("expire_time", String.valueOf(expire));
        out.addProperty("token", token);
        out.add("user_info", userInfo(store, u));
        return out;
    }

    /** The user as the app reads it (UserInfo): the seed's user_defaults, then the user's own fields. */
    static JsonObject userInfo(Store store, JsonObject u) {
        JsonObject v = store.db.getAsJsonObject("user_defaults").deepCopy();
        u.entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
        v.remove("password");
        v.remove("token_expire");
        return v;
    }

    /** A chat-server user as the app reads it (MemberBean). */
    static JsonObject member(JsonObject c) {
        JsonObject m = new JsonObject();
        for (String key : new String[]{"userId", "userName", "portrait", "vipImage", "xkImage",
                "draralorUserId", "levelImage"}) {
            m.addProperty(key, text(c, key));
        }
        m.addProperty("isGag", false);
        return m;
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
