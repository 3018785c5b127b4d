/*
 * Part of the stub server (StubServer): the competition endpoints. Business API: list filters
 * (406), room list (407), rewards of a competition type (501, data_type 5), room detail (505),
 * registering (503: the account must be the caller's own for the room's game, the room must not
 * be full, a room with a ticket (mp_id) takes one of the caller's tickets, else 107), cancelling
 * (504, the ticket comes back), participants (506), the owner's room password (191), the caller's
 * linked game accounts (611; linking 603, default 613, unlinking 612), the games that accounts link
 * to (610), the leaderboard (634), the caller's registrations (606, 607: status 6, under review,
 * once the caller's result is in), result screenshots (630, 619, 635, 638) and history (627, 629).
 * The list takes game, type (match_id), zone (district_service) and, from a voice room, its
 * live_room_id. Tables: homes (rooms; home_defaults fills what a row leaves out), entries
 * (registrations), game_accounts, user_tickets, rewards, ranks. The password is checked by the
 * app, not here; registering and cancelling push Refresh_Home to the room's followers.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import stubserver.StubServer.Fail;

final class Competitions {

    static final int PAGE_SIZE = 10;

    private Competitions() {
    }

    static void register(StubServer s) {
        s.api(406, r -> {
            JsonArray districts = new JsonArray();
            JsonArray servers = new JsonArray();
            for (JsonObject z : rows(r.store, "zones", "game_id", r.str("game_id"))) {
                JsonObject d = new JsonObject();
                d.addProperty("screen", Accounts.text(z, "name"));
                districts.add(d);
            }
            for (JsonObject t : rows(r.store, "comp_types", "game_id", r.str("game_id"))) {
                servers.add(match(t));
            }
            JsonObject out = new JsonObject();
            out.add("district_service", districts);
            out.add("game_server", servers);
            return out;
        });
        s.api(407, r -> {
            JsonObject me = r.user();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject h : rows(r.store, "homes", "game_id", r.str("game_id"))) {
                if (r.num("match_id") != 0 && r.num("match_id") != num(h, "jl_type")) continue;
                if (!r.str("district_service").isEmpty()
                        && !r.str("district_service").equals(Accounts.text(h, "qufu"))) continue;
                // From a voice room: the competitions tied to that chat room.
                if (!r.str("live_room_id").isEmpty()
                        && !r.str("live_room_id").equals(Accounts.text(h, "live_room_id"))) continue;
                found.add(h);
            }
            int from = Math.max(0, r.num("page") - 1) * PAGE_SIZE;
            JsonArray list = new JsonArray();
            for (JsonObject h : found.subList(Math.min(from, found.size()), Math.min(from + PAGE_SIZE, found.size()))) {
                JsonObject v = home(r.store, h);
                v.addProperty("full_status", entries(r.store, h).size() >= capacity(h) ? 1 : 0);
                v.addProperty("is_bm", entry(r.store, h, num(me, "id")) == null ? 0 : 1);
                v.add("create_user", creator(r.store, h));
                list.add(v);
            }
            JsonArray matches = new JsonArray();
            for (JsonObject t : rows(r.store, "comp_types", "game_id", r.str("game_id"))) matches.add(match(t));
            JsonObject out = new JsonObject();
            out.add("list", list);
            out.add("match", matches);
            return out;
        });
        s.api(501, r -> {
            if (r.num("data_type") != 5) return MyRooms.choices(r);
            JsonArray list = new JsonArray();
            for (JsonObject w : rows(r.store, "rewards", "game_id", r.str("game_id"))) {
                if (num(w, "bs_id") == r.num("bs_id") && num(w, "mp_id") == r.num("mp_id")) {
                    JsonObject item = new JsonObject();
                    for (String k : new String[]{"title", "money", "company"}) item.addProperty(k, Accounts.text(w, k));
                    list.add(item);
                }
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        s.api(505, r -> {
            JsonObject me = r.user();
            JsonObject h = home(r);
            JsonObject v = home(r.store, h);
            JsonObject mine = entry(r.store, h, num(me, "id"));
            JsonArray users = new JsonArray();
            for (JsonObject e : entries(r.store, h)) users.add(participant(r.store, h, e));
            v.add("user_list", users);
            v.addProperty("sign_up_type", mine == null ? 0 : 1);
            v.addProperty("account_id", mine == null ? "" : Accounts.text(mine, "game_zh_id"));
            // The progress rows' times (registration, entering the room, the start); none set reads empty.
            for (String k : new String[]{"bm_time", "join_time", "game_time"}) {
                v.addProperty(k, num(h, k) == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(num(h, k) * 1000L)));
            }
            v.addProperty("game_time_stamp", num(h, "game_time"));
            v.addProperty("join_time_stamp", num(h, "join_time"));
            v.addProperty("competition_number", capacity(h));
            v.addProperty("uid", Accounts.text(h, "uid"));
            return v;
        });
        s.api(503, r -> {
            JsonObject me = r.user();
            JsonObject h = home(r);
            int uid = num(me, "id");
            JsonObject account = r.store.find("game_accounts", "id", r.str("game_zh_id"));
            if (account == null || num(account, "uid") != uid || num(account, "game_id") != num(h, "game_id")) {
                throw new Fail(StubServer.ERROR, "请选择关联的游戏账号");
            }
            if (entry(r.store, h, uid) != null) throw new Fail(StubServer.ERROR, "您已报名");
            if (num(h, "home_status") != 0) throw new Fail(StubServer.ERROR, "报名已结束");
            if (entries(r.store, h).size() >= capacity(h)) throw new Fail(StubServer.ERROR, "报名人数已满");
            // 王者荣耀 rooms are seats (CompVSView): one player a position.
            for (JsonObject e : entries(r.store, h)) {
                if ("王者荣耀".equals(Accounts.text(h, "game_name")) && num(e, "position") == r.num("position")) throw new Fail(StubServer.ERROR, "该位置已有人");
            }
            if (num(h, "mp_id") != 0) {
                JsonObject t = ticket(r.store, uid, num(h, "mp_id"));
                if (t == null || num(t, "num") <= 0) throw new Fail(StubServer.MISS_TICKET, "门票不足，请先购买门票");
                t.addProperty("num", num(t, "num") - 1);
            }
            JsonObject e = new JsonObject();
            e.addProperty("home_id", num(h, "id"));
            e.addProperty("uid", uid);
            e.addProperty("game_zh_id", num(account, "id"));
            e.addProperty("position", r.num("position"));
            e.addProperty("create_time", Store.now());
            r.store.insert("entries", e);
            r.server.sockets.pushHome(num(h, "id"), "Refresh_Home", new JsonObject());
            JsonObject out = new JsonObject();
            out.addProperty("home_id", num(h, "id"));
            out.addProperty("game_id", Accounts.text(h, "game_id"));
            out.addProperty("game_name", Accounts.text(h, "game_name"));
            return out;
        });
        s.api(504, r -> {
            JsonObject me = r.user();
            JsonObject h = home(r);
            JsonObject e = entry(r.store, h, num(me, "id"));
            if (e == null) throw new Fail(StubServer.ERROR, "您未报名");
            if (num(h, "home_status") != 0) throw new Fail(StubServer.ERROR, "比赛已开始，不能取消");
            r.store.table("entries").remove(e);
            if (num(h, "mp_id") != 0) {
                JsonObject t = ticket(r.store, num(me, "id"), num(h, "mp_id"));
                t.addProperty("num", num(t, "num") + 1);
            }
            r.server.sockets.pushHome(num(h, "id"), "Refresh_Home", new JsonObject());
            return new JsonObject();
        });
        s.api(506, r -> {
            JsonObject h = home(r);
            JsonArray list = new JsonArray();
            for (JsonObject e : entries(r.store, h)) list.add(participant(r.store, h, e));
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        s.api(191, r -> {
            JsonObject h = home(r);
            if (num(h, "uid") != num(r.user(), "id")) throw new Fail(StubServer.ERROR, "只有房主可以设置密码");
            h.addProperty("home_pwd", r.str("home_pwd"));
            return new JsonObject();
        });
        s.api(611, r -> {
            int uid = num(r.user(), "id");
            JsonArray list = new JsonArray();
            for (JsonObject a : rows(r.store, "game_accounts", "uid", String.valueOf(uid))) {
                if (num(a, "game_id") == r.num("game_id")
                        && (r.str("qufu").isEmpty() || r.str("qufu").equals(Accounts.text(a, "qufu")))) {
                    list.add(a);
                }
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        // The caller's registrations (606, newest first) and one of them (607).
        s.api(606, r -> {
            JsonObject me = r.user();
            List<JsonObject> mine = rows(r.store, "entries", "uid", Accounts.text(me, "id"));
            JsonArray list = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject h = r.store.find("homes", "id", Accounts.text(mine.get(i), "home_id"));
                if (h != null) list.add(record(r.store, h, mine.get(i)));
            }
            JsonObject out = new JsonObject();
            out.add("list", r.num("page") > 1 ? new JsonArray() : list);
            return out;
        });
        s.api(607, r -> {
            JsonObject h = home(r);
            JsonObject e = entry(r.store, h, num(r.user(), "id"));
            if (e == null) throw new Fail(StubServer.ERROR, "您未报名");
            return record(r.store, h, e);
        });
        // History: the ended rooms (status 3 and on) the caller registered in, counted by game
        // (627) and listed for one game (629).
        s.api(627, r -> {
            JsonArray list = new JsonArray();
            for (JsonElement g : r.store.table("games")) {
                int n = ended(r, num(g.getAsJsonObject(), "id")).size();
                if (n == 0) continue;
                JsonObject item = new JsonObject();
                item.addProperty("game_id", num(g.getAsJsonObject(), "id"));
                item.addProperty("game_name", Accounts.text(g.getAsJsonObject(), "game_name"));
                item.addProperty("game_img", Accounts.text(g.getAsJsonObject(), "game_img"));
                item.addProperty("game_home_count", n);
                list.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        s.api(629, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject[] he : ended(r, r.num("game_id"))) list.add(record(r.store, he[0], he[1]));
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        // Result screenshots: uploading files (630 keeps each and gives its address), a player's result
        // (619: 0 lose, 1 win, 3 forfeit, with its screenshot), the abandoned match with its reason
        // (635, result 2) and the room's results (638: type 1 the caller's, 2 the others').
        s.api(630, r -> {
            r.user();
            JsonObject out = new JsonObject();
            out.add("src", s.keepUploads(r));
            out.addProperty("ewm_link", "");
            return out;
        });
        s.api(619, r -> grade(r, false));
        s.api(635, r -> grade(r, true));
        s.api(638, r -> {
            JsonObject h = home(r);
            int me = num(r.user(), "id");
            JsonArray out = new JsonArray();
            for (JsonObject g : rows(r.store, "grades", "home_id", Accounts.text(h, "id"))) {
                if ((num(g, "uid") == me) != (r.num("type") == 2)) out.add(g);
            }
            return out;
        });
        // Linking an account of a game (603), making one the default of its game (613),
        // unlinking (612: the default one stays until another is made default).
        s.api(603, r -> {
            JsonObject a = new JsonObject();
            a.addProperty("uid", num(r.user(), "id"));
            a.addProperty("game_id", r.num("game_id"));
            for (String k : new String[]{"name", "game_number", "game_rank", "game_position", "qufu"}) a.addProperty(k, r.str(k));
            boolean first = true;
            for (JsonObject o : rows(r.store, "game_accounts", "uid", Accounts.text(a, "uid"))) {
                if (num(o, "game_id") == r.num("game_id")) first = false;
            }
            a.addProperty("is_default", first ? 1 : 0);
            r.store.insert("game_accounts", a);
            return new JsonObject();
        });
        s.api(613, r -> {
            JsonObject a = account(r);
            for (JsonObject o : rows(r.store, "game_accounts", "uid", Accounts.text(a, "uid"))) {
                if (num(o, "game_id") == num(a, "game_id")) o.addProperty("is_default", 0);
            }
            a.addProperty("is_default", 1);
            return new JsonObject();
        });
        s.api(612, r -> {
            JsonObject a = account(r);
            if (num(a, "is_default") == 1) throw new Fail(StubServer.ERROR, "默认账号不能解绑");
            r.store.table("game_accounts").remove(a);
            return new JsonObject();
        });
        s.api(610, r -> {
            JsonArray list = new JsonArray();
            for (JsonElement g : r.store.table("games")) {
                JsonObject item = new JsonObject();
                item.addProperty("id", num(g.getAsJsonObject(), "id"));
                item.addProperty("game_name", Accounts.text(g.getAsJsonObject(), "game_name"));
                item.addProperty("game_img", Accounts.text(g.getAsJsonObject(), "game_img"));
                list.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        // Leaderboard: type 1 by prize money, 2 by wins (or kills for 和平精英), 3 by competitions;
        // time_type (1 day, 2 week, 3 month) picks the period's row.
        s.api(634, r -> {
            String key = r.num("type") == 1 ? "money" : r.num("type") == 2 ? "victory" : "competition";
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject k : rows(r.store, "ranks", "game_id", r.str("game_id"))) {
                if (num(k, "time_type") == r.num("time_type")) found.add(k);
            }
            found.sort(Comparator.comparingDouble((JsonObject k) -> k.get(key).getAsDouble()).reversed());
            JsonArray list = new JsonArray();
            double sum = 0;
            int from = Math.max(0, r.num("page") - 1) * PAGE_SIZE;
            for (int i = 0; i < found.size(); i++) {
                JsonObject k = found.get(i);
                sum += k.get("money").getAsDouble();
                if (i < from || i >= from + PAGE_SIZE) continue;
                JsonObject u = Accounts.userInfo(r.store, r.store.find("users", "id", Accounts.text(k, "uid")));
                JsonObject item = new JsonObject();
                item.addProperty("game_uid", num(k, "uid"));
                item.addProperty("nickname", Accounts.text(u, "nickname"));
                item.addProperty("thumb", Accounts.text(u, "thumb"));
                item.addProperty("xk_img", Accounts.text(u, "xk_img"));
                item.addProperty("vip_img", Accounts.text(u, "vip_img"));
                item.addProperty("ranking", i + 1);
                item.addProperty("sum_money", Accounts.text(k, "money"));
                item.addProperty("sum_victory", num(k, "victory"));
                item.addProperty("sum_kill", Accounts.text(k, "victory"));
                item.addProperty("sum_competition", num(k, "competition"));
                item.addProperty("reward_str", Accounts.text(k, "money") + "元");
                list.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            out.addProperty("sum_money", sum);
            return out;
        });
    }

    static List<JsonObject> rows(Store store, String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.table(table)) {
            if (Accounts.text(e.getAsJsonObject(), key).equals(value)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static int num(JsonObject o, String key) {
        String v = Accounts.text(o, key);
        return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    private static JsonObject match(JsonObject compType) {
        JsonObject m = new JsonObject();
        m.addProperty("match_id", num(compType, "jl_type"));
        m.addProperty("name", Accounts.text(compType, "name"));
        return m;
    }

    /** A registration as the records list and its detail read it. */
    private static JsonObject record(Store store, JsonObject h, JsonObject e) {
        JsonObject v = home(store, h);
        JsonObject a = store.find("game_accounts", "id", Accounts.text(e, "game_zh_id"));
        JsonObject u = Accounts.userInfo(store, store.find("users", "id", Accounts.text(e, "uid")));
        v.addProperty("home_id", num(h, "id"));
        v.addProperty("zh_name", Accounts.text(a, "name"));
        v.addProperty("zh_thumb", Accounts.text(u, "thumb"));
        v.addProperty("game_rank", Accounts.text(a, "game_rank"));
        v.addProperty("game_number", Accounts.text(a, "game_number"));
        v.addProperty("mobile", Accounts.text(u, "mobile"));
        v.addProperty("bm_time", num(e, "create_time"));
        v.addProperty("bm_mp", num(h, "mp_id") == 0 ? "免费" : "门票");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        v.addProperty("bm_time_date", f.format(new Date(num(e, "create_time") * 1000L)));
        v.addProperty("game_time_date", f.format(new Date(num(h, "game_time") * 1000L)));
        v.addProperty("reward_val", Accounts.text(h, "reward"));
        v.addProperty("explain", Accounts.text(h, "reward_str"));
        v.addProperty("vice_title", Accounts.text(h, "game_name"));
        JsonObject g = result(store, h, num(e, "uid"));
        // A result handed in while the room plays is under review (6) for its player.
        if (g != null && num(h, "home_status") == 2) v.addProperty("home_status", 6);
        v.addProperty("game_img_url", g == null ? "" : Accounts.text(g, "game_img_url"));
        return v;
    }

    /** The caller's registrations (room, entry) in ended rooms of a game. */
    private static List<JsonObject[]> ended(Req r, int gameId) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject e : rows(r.store, "entries", "uid", Accounts.text(r.user(), "id"))) {
            JsonObject h = r.store.find("homes", "id", Accounts.text(e, "home_id"));
            if (h != null && num(h, "game_id") == gameId && num(h, "home_status") >= 3) out.add(new JsonObject[]{h, e});
        }
        return out;
    }

    /** A player's result of a room that has begun (status 2), once. */
    private static JsonObject grade(Req r, boolean abandoned) {
        JsonObject me = r.user();
        JsonObject h = home(r);
        if (entry(r.store, h, num(me, "id")) == null) throw new Fail(StubServer.ERROR, "您未报名");
        if (num(h, "home_status") != 2) throw new Fail(StubServer.ERROR, "比赛未开始");
        if (result(r.store, h, num(me, "id")) != null) throw new Fail(StubServer.ERROR, "已提交过结果");
        if (!abandoned && r.str("record_img").isEmpty()) throw new Fail(StubServer.ERROR, "请上传战绩截图");
        JsonObject g = new JsonObject();
        g.addProperty("home_id", num(h, "id"));
        g.addProperty("uid", num(me, "id"));
        g.addProperty("game_uid", num(me, "id"));
        g.addProperty("home_name", Accounts.text(h, "name"));
        g.addProperty("nickname", Accounts.text(me, "nickname"));
        g.addProperty("thumb", Accounts.text(me, "thumb"));
        g.addProperty("xk_img", Accounts.text(me, "xk_img"));
        g.addProperty("game_img_url", r.str("record_img"));
        g.addProperty("game_victory", abandoned ? "2" : r.str("result"));
        g.addProperty("lj_reason", r.str("lj_reason"));
        r.store.insert("grades", g);
        return new JsonObject();
    }

    /** The caller's own linked account named by account_id. */
    private static JsonObject account(Req r) {
        JsonObject a = r.store.find("game_accounts", "id", r.str("account_id"));
        if (a == null || num(a, "uid") != num(r.user(), "id")) throw new Fail(StubServer.ERROR, "账号不存在");
        return a;
    }

    static JsonObject home(Req r) {
        JsonObject h = r.store.find("homes", "id", r.str("home_id"));
        if (h == null) throw new Fail(StubServer.ERROR, "房间不存在");
        return h;
    }

    /** The room as the app reads it: the seed's home_defaults, then the row's own fields. */
    static JsonObject home(Store store, JsonObject h) {
        JsonObject v = store.db.getAsJsonObject("home_defaults").deepCopy();
        h.entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
        // The room's type by name (1V1, 5V5, ...): the seats the app lays out.
        for (JsonObject t : rows(store, "comp_types", "game_id", Accounts.text(h, "game_id"))) {
            if (num(t, "jl_type") == num(h, "jl_type") && !h.has("reward_type")) v.addProperty("reward_type", Accounts.text(t, "name"));
        }
        return v;
    }

    /** The room's seats: people_number, 2 when the row has none. */
    private static int capacity(JsonObject h) {
        int n = num(h, "people_number");
        return n > 0 ? n : 2;
    }

    private static List<JsonObject> entries(Store store, JsonObject h) {
        return rows(store, "entries", "home_id", Accounts.text(h, "id"));
    }

    private static JsonObject entry(Store store, JsonObject h, int uid) {
        for (JsonObject e : entries(store, h)) if (num(e, "uid") == uid) return e;
        return null;
    }

    /** The player's result handed in for the room (grades), or null. */
    private static JsonObject result(Store store, JsonObject h, int uid) {
        for (JsonObject g : rows(store, "grades", "home_id", Accounts.text(h, "id"))) if (num(g, "uid") == uid) return g;
        return null;
    }

    private static JsonObject ticket(Store store, int uid, int ticketId) {
        for (JsonObject t : rows(store, "user_tickets", "uid", String.valueOf(uid))) {
            if (num(t, "ticket_id") == ticketId) return t;
        }
        return null;
    }

    private static JsonObject creator(Store store, JsonObject h) {
        JsonObject u = Accounts.userInfo(store, store.find("users", "id", Accounts.text(h, "uid")));
        JsonObject c = new JsonObject();
        for (String k : new String[]{"nickname", "thumb", "vip_img", "xk_img"}) c.addProperty(k, Accounts.text(u, k));
        c.addProperty("uid", Accounts.text(h, "uid"));
        c.addProperty("vip", num(u, "vip"));
        return c;
    }

    /** One registration as the detail's user_list and the participants list read it. */
    private static JsonObject participant(Store store, JsonObject h, JsonObject e) {
        JsonObject u = Accounts.userInfo(store, store.find("users", "id", Accounts.text(e, "uid")));
        JsonObject a = store.find("game_accounts", "id", Accounts.text(e, "game_zh_id"));
        JsonObject p = new JsonObject();
        p.addProperty("id", num(e, "id"));
        p.addProperty("home_id", num(h, "id"));
        p.addProperty("game_id", num(h, "game_id"));
        p.addProperty("game_account_id", num(a, "id"));
        p.addProperty("game_account_name", Accounts.text(a, "name"));
        p.addProperty("game_rank", Accounts.text(a, "game_rank"));
        p.addProperty("game_uid", num(e, "uid"));
        p.addProperty("game_user_name", Accounts.text(u, "nickname"));
        p.addProperty("game_user_img", Accounts.text(u, "thumb"));
        p.addProperty("game_img_url", Accounts.text(u, "thumb"));
        p.addProperty("xk_img", Accounts.text(u, "xk_img"));
        p.addProperty("vip_img", Accounts.text(u, "vip_img"));
        p.addProperty("vip", num(u, "vip"));
        p.addProperty("ry_token", Accounts.text(u, "ry_token"));
        p.addProperty("position", num(e, "position"));
        p.addProperty("show_name", 1);
        p.addProperty("show_head", 1);
        p.addProperty("show_rank", 1);
        for (String k : new String[]{"game_victory", "is_jqr", "kill_num", "mvp", "ranking", "score",
                "status", "wallet_id", "huangzuan", "jinbi", "menpiao"}) {
            p.addProperty(k, 0);
        }
        // The player's own submitted result for this room (0 where there is none).
        JsonObject g = result(store, h, num(e, "uid"));
        if (g != null) p.addProperty("game_victory", num(g, "game_victory"));
        p.addProperty("money", "0");
        p.addProperty("update_time", Accounts.text(e, "create_time"));
        return p;
    }
}
