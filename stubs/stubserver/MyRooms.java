/*
 * Part of the stub server (StubServer): the competition rooms a player creates. Business API: the
 * caller's rooms (609), the room's game-room QR and link (639), uploading the QR picture (621:
 * the stand-in reads no QR code, so the link comes back empty for the owner to type) and the link
 * with it (622: the owner's room takes them and hears Upload_Url, its followers Refresh_Home),
 * and the owner's result screenshots once the room has begun (624: the room goes to review, 6).
 * Creating one: whether the caller may (617, the user's is_opengame), the form's choices (501
 * data_type 1 games, 2 zones, 3 team sizes of a type, 4 tickets, 6 competition types; 5 is
 * Competitions' rewards), the tutorial link (507) and the room itself (502: a ticket of the room's
 * kind is the creator's to hold, else 10070; the creator may register with an account and be its
 * referee; the special hero it names is kept), and the heroes one may name (190). Tables: join_numbers
 * (team sizes: game, jl_type, seats), tickets, heroes.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer.Fail;

final class MyRooms {

    private MyRooms() {
    }

    static void register(StubServer s) {
        s.api(609, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject h : Competitions.rows(r.store, "homes", "uid", Accounts.text(r.user(), "id"))) {
                JsonObject v = Competitions.home(r.store, h);
                v.addProperty("home_id", Competitions.num(h, "id"));
                v.addProperty("home_img", Accounts.text(v, "mp_img"));
                v.addProperty("game_time_stamp", Accounts.text(v, "game_time"));
                v.addProperty("game_time", new SimpleDateFormat("yyyy-MM-dd HH:mm")
                        .format(new Date(Competitions.num(v, "game_time") * 1000L)));
                list.add(v);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        s.api(617, r -> {
            JsonObject out = new JsonObject();
            out.addProperty("is_opengame", Competitions.num(r.user(), "is_opengame"));
            return out;
        });
        s.api(190, r -> r.store.table("heroes"));
        s.api(507, r -> {
            JsonObject out = new JsonObject();
            out.addProperty("course_url", "http://127.0.0.1:" + s.apiPort() + "/course.html");
            return out;
        });
        s.api(502, r -> {
            try {
                return create(r);
            } catch (java.text.ParseException e) {
                throw new Fail(StubServer.ERROR, "比赛时间格式错误");
            }
        });
        s.api(639, r -> {
            JsonObject h = owned(r);
            JsonObject out = new JsonObject();
            out.addProperty("game_ewm", Accounts.text(h, "game_ewm"));
            out.addProperty("game_ewm_link", Accounts.text(h, "game_ewm_link"));
            return out;
        });
        s.api(621, r -> {
            r.user();
            return s.oneUpload(r);
        });
        s.api(622, r -> {
            JsonObject h = owned(r);
            h.addProperty("game_ewm", r.str("game_ewm"));
            h.addProperty("game_ewm_link", r.str("game_ewm_link"));
            s.sockets.push(Competitions.num(h, "uid"), "Upload_Url", new JsonObject());
            s.sockets.pushHome(Competitions.num(h, "id"), "Refresh_Home", new JsonObject());
            return new JsonObject();
        });
        s.api(624, r -> {
            JsonObject h = owned(r);
            int status = Competitions.num(h, "home_status");
            if (status != 2 && status != 6) throw new Fail(StubServer.ERROR, "比赛未开始");
            JsonElement shots = r.get("record_img");
            if (shots == null || !shots.isJsonArray() || shots.getAsJsonArray().isEmpty()) {
                throw new Fail(StubServer.ERROR, "请上传战绩截图");
            }
            h.add("record_img", shots);
            h.addProperty("home_status", 6);
            return new JsonObject();
        });
    }

    static Object choices(Req r) {
        JsonArray list = new JsonArray();
        switch (r.num("data_type")) {
            case 1:
                for (JsonElement g : r.store.table("games")) list.add(g);
                break;
            case 2:
                JsonArray names = new JsonArray();
                for (JsonObject z : Competitions.rows(r.store, "zones", "game_id", r.str("game_id"))) names.add(Accounts.text(z, "name"));
                list = names;
                break;
            case 3:
                for (JsonObject n : Competitions.rows(r.store, "join_numbers", "game_id", r.str("game_id"))) {
                    if (r.num("jl_type") == 0 || r.num("jl_type") == Competitions.num(n, "jl_type")) list.add(n);
                }
                break;
            case 4:
                for (JsonElement t : r.store.table("tickets")) list.add(t);
                break;
            case 6:
                for (JsonObject t : Competitions.rows(r.store, "comp_types", "game_id", r.str("game_id"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("jl_type", Competitions.num(t, "jl_type"));
                    item.addProperty("name", Accounts.text(t, "name"));
                    list.add(item);
                }
                break;
            default:
                throw new Fail(StubServer.ERROR, "不支持的数据类型");
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    private static JsonObject create(Req r) throws java.text.ParseException {
        JsonObject me = r.user();
        int uid = Competitions.num(me, "id");
        JsonObject size = r.store.find("join_numbers", "id", r.str("bs_id"));
        if (r.str("name").isEmpty() || size == null || r.str("qufu").isEmpty()) throw new Fail(StubServer.ERROR, "请完善房间信息");
        if (r.num("mp_id") != 0) {
            boolean held = false;
            for (JsonObject t : Competitions.rows(r.store, "user_tickets", "uid", String.valueOf(uid))) {
                if (Competitions.num(t, "ticket_id") == r.num("mp_id") && Competitions.num(t, "num") > 0) held = true;
            }
            if (!held) throw new Fail(10070, "缺少门票");
        }
        JsonObject game = r.store.find("games", "id", r.str("game_id"));
        JsonObject h = new JsonObject();
        h.addProperty("name", r.str("name"));
        h.addProperty("game_id", r.num("game_id"));
        h.addProperty("game_name", Accounts.text(game, "game_name"));
        h.addProperty("qufu", r.str("qufu"));
        h.addProperty("uid", uid);
        h.addProperty("jl_type", Competitions.num(size, "jl_type"));
        h.addProperty("bs_id", Competitions.num(size, "id"));
        h.addProperty("people_number", Accounts.text(size, "people"));
        h.addProperty("mp_id", r.num("mp_id"));
        h.addProperty("home_pwd", r.str("home_pwd"));
        h.addProperty("game_ewm_link", r.str("game_ewm_link"));
        h.addProperty("wz_hero", r.str("wz_hero"));
        h.addProperty("exclusive_room_id", r.str("exclusive_room_id"));
        h.addProperty("live_room_id", r.str("live_room_id"));
        long time = r.str("game_time").isEmpty() ? Store.now() + 3600
                : new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(r.str("game_time")).getTime() / 1000;
        h.addProperty("game_time", time);
        h.addProperty("bm_time", Store.now());
        if (r.num("is_referee") == 1) h.addProperty("referee_uid", uid);
        r.store.insert("homes", h);
        if (r.num("is_join") == 1 && !r.str("game_account_id").isEmpty()) {
            JsonObject e = new JsonObject();
            e.addProperty("home_id", Competitions.num(h, "id"));
            e.addProperty("uid", uid);
            e.addProperty("game_zh_id", r.num("game_account_id"));
            e.addProperty("position", r.num("position"));
            e.addProperty("create_time", Store.now());
            r.store.insert("entries", e);
        }
        JsonObject out = new JsonObject();
        out.addProperty("home_id", Accounts.text(h, "id"));
        out.addProperty("game_ewm", "");
        return out;
    }

    /** The room named by home_id, when the caller created it. */
    private static JsonObject owned(Req r) {
        JsonObject h = Competitions.home(r);
        if (Competitions.num(h, "uid") != Competitions.num(r.user(), "id")) throw new Fail(StubServer.ERROR, "只有房主可以操作");
        return h;
    }
}
