/*
 * Part of the stub server (StubServer): the competition rooms a player creates. Business API: the
 * caller's rooms (609), the room's game-room QR and link (639), uploading the QR picture (621:
 * the stand-in reads no QR code, so the link comes back empty for the owner to type) and the link
 * with it (622: the owner's room takes them and hears Upload_Url, its followers Refresh_Home),
 * and the owner's result screenshots once the room has begun (624: the room goes to review, 6).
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
        s.api(639, r -> {
            JsonObject h = owned(r);
            JsonObject out = new JsonObject();
            out.addProperty("game_ewm", Accounts.text(h, "game_ewm"));
            out.addProperty("game_ewm_link", Accounts.text(h, "game_ewm_link"));
            return out;
        });
        s.api(621, r -> {
            r.user();
            JsonElement files = r.get("files");
            String name = files == null || files.getAsJsonArray().isEmpty() ? "qr.jpg" : files.getAsJsonArray().get(0).getAsString();
            JsonObject out = new JsonObject();
            out.addProperty("src", "http://127.0.0.1:" + s.apiPort() + "/uploads/" + Store.newToken() + "-" + name);
            out.addProperty("ewm_link", "");
            return out;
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

    /** The room named by home_id, when the caller created it. */
    private static JsonObject owned(Req r) {
        JsonObject h = Competitions.home(r);
        if (Competitions.num(h, "uid") != Competitions.num(r.user(), "id")) throw new Fail(StubServer.ERROR, "只有房主可以操作");
        return h;
    }
}
