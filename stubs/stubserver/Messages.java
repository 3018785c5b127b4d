/*
 * Part of the stub server (StubServer): the messages area. Business API: follow (812), unfollow
 * (816), is followed (813), the lists by type (814: 2 friends = both follow each other, 3 whom the
 * user follows, 4 the user's fans, 5 the system notices' sender, Accounts.SYSTEM_USER), may send
 * a private message (156: only to a friend who has not blacklisted the sender), is in my black
 * list (829) and online (837: connected to the IM relay), and a play-with coach's card for the coach chat (104, from the
 * seed's "teachers" by pw_id, of the game asked for, with the coach's online state). Users are named by their IM id
 * (users.ry_token, set by 811).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer.Fail;

final class Messages {

    private Messages() {
    }

    static void register(StubServer s) {
        s.api(812, r -> {
            int from = id(r, "ry_token");
            int to = id(r, "to_ry_token");
            if (from == to) throw new Fail(StubServer.ERROR, "不能关注自己");
            if (follow(r.store, from, to) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("uid", from);
                row.addProperty("to_uid", to);
                r.store.table("follows").add(row);
            }
            return new JsonObject();
        });
        s.api(816, r -> {
            r.store.table("follows").remove(follow(r.store, id(r, "ry_token"), id(r, "to_ry_token")));
            return new JsonObject();
        });
        s.api(813, r -> {
            JsonObject out = new JsonObject();
            out.addProperty("is_gz", follow(r.store, id(r, "ry_token"), id(r, "to_ry_token")) == null ? 0 : 1);
            return out;
        });
        s.api(814, r -> {
            int me = id(r, "ry_token");
            JsonArray out = new JsonArray();
            if (r.num("type") == 5) {
                // The system notices' sender, named as the app names it.
                JsonObject item = new JsonObject();
                item.addProperty("id", 0);
                item.addProperty("is_black", 0);
                item.addProperty("nickname", "系统通知");
                item.addProperty("ry_token", Accounts.SYSTEM_USER);
                item.addProperty("thumb", "");
                item.addProperty("xk_img", "");
                out.add(item);
            }
            for (JsonElement e : r.store.table("users")) {
                JsonObject u = e.getAsJsonObject();
                int other = u.get("id").getAsInt();
                boolean follows = follow(r.store, me, other) != null;
                boolean fan = follow(r.store, other, me) != null;
                int type = r.num("type");
                if (type == 2 ? follows && fan : type == 3 ? follows : type == 4 && fan) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", other);
                    item.addProperty("is_black", blocked(r.store, me, other) ? 1 : 0);
                    for (String key : new String[]{"nickname", "ry_token", "thumb", "xk_img"}) {
                        item.addProperty(key, Accounts.text(u, key));
                    }
                    out.add(item);
                }
            }
            return out;
        });
        s.api(156, r -> {
            int me = id(r, "ry_token");
            int to = id(r, "to_ry_token");
            if (blocked(r.store, to, me)) throw new Fail(StubServer.ERROR, "对方已将你拉黑");
            if (follow(r.store, me, to) == null || follow(r.store, to, me) == null) {
                throw new Fail(StubServer.ERROR, "互相关注成为好友后才能私聊");
            }
            return new JsonObject();
        });
        s.api(829, r -> {
            JsonObject out = new JsonObject();
            out.addProperty("is_black", blocked(r.store, r.user().get("id").getAsInt(), id(r, "to_ry_token")) ? 1 : 0);
            return out;
        });
        s.api(104, r -> teacher(s, r));
        s.api(837, r -> {
            id(r, "ry_token");
            JsonObject out = new JsonObject();
            out.addProperty("on_line", s.imOnline(r.str("ry_token")) ? 1 : 0);
            return out;
        });
    }

    /** A play-with coach: the seed's row for pw_id, who plays game_id, online as the relay says. */
    static JsonObject teacher(StubServer s, Req r) {
        JsonObject t = r.store.find("teachers", "pw_id", r.str("pw_id"));
        boolean plays = r.str("game_id").isEmpty();
        for (JsonElement skill : t == null ? new JsonArray() : t.getAsJsonArray("game_skill_list")) {
            plays |= Accounts.text(skill.getAsJsonObject(), "game_id").equals(r.str("game_id"));
        }
        if (t == null || !plays) throw new Fail(StubServer.ERROR, "陪玩老师不存在");
        JsonObject out = t.deepCopy();
        JsonObject u = r.store.find("users", "id", out.get("uid").getAsInt());
        out.addProperty("is_online", u != null && s.imOnline(Accounts.text(u, "ry_token")) ? 1 : 0);
        return out;
    }

    /** The id of the user whose IM id is the argument; fails when there is none. */
    private static int id(Req r, String key) {
        JsonObject u = r.str(key).isEmpty() ? null : r.store.find("users", "ry_token", r.str(key));
        if (u == null) throw new Fail(StubServer.ERROR, "用户不存在");
        return u.get("id").getAsInt();
    }

    private static JsonObject follow(Store store, int uid, int toUid) {
        for (JsonElement e : store.table("follows")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("uid").getAsInt() == uid && row.get("to_uid").getAsInt() == toUid) return row;
        }
        return null;
    }

    /** Whether uid has put toUid in the black list (Profile's rows). */
    private static boolean blocked(Store store, int uid, int toUid) {
        for (JsonElement e : store.table("blacklist")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("uid").getAsInt() == uid && row.get("to_uid").getAsInt() == toUid) return true;
        }
        return false;
    }
}
