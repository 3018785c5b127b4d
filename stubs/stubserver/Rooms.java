/*
 * Part of the stub server (StubServer): voice chat rooms. Business API: the room list (801, by game;
 * is_follow=1 only the caller's followed rooms), banner (825), room info (804), editing (805, the
 * room's host only), following a room (807 toggles; following users is Messages'), report
 * reasons (10004) and reports (10002). Chat server: the live room bound to a room (room/create,
 * rtc/user/setRoomid; room/{id} answers 30001 once it is gone), its members (the IM relay's),
 * leaving, the music name. Tables: rooms, room_follows, live_rooms, reports, report_types.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.StubServer.Fail;
import stubserver.im.ImRelay;

import static stubserver.Accounts.text;

final class Rooms {

    private Rooms() {
    }

    static void register(StubServer s) {
        s.api(801, r -> {
            int uid = r.user().get("id").getAsInt();
            JsonArray list = new JsonArray();
            for (int i = 0; i < r.store.table("rooms").size(); i++) {
                JsonObject room = item(r, r.store.table("rooms").get(i).getAsJsonObject(), uid);
                if (!r.str("game_id").isEmpty() && !r.str("game_id").equals(text(room, "game_id"))) continue;
                if (r.num("is_follow") == 1 && room.get("is_follow").getAsInt() != 1) continue;
                list.add(room);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        s.api(825, r -> {
            JsonObject out = new JsonObject();
            out.add("activity", new JsonObject());
            out.add("banner_list", new JsonArray());
            return out;
        });
        s.api(804, r -> item(r, room(r, r.str("room_id")), r.user().get("id").getAsInt()));
        s.api(805, r -> {
            JsonObject room = room(r, r.str("room_id"));
            if (!text(room, "zc_uid").equals(text(r.user(), "id"))) throw new Fail(StubServer.ERROR, "只有房主可以修改");
            for (String key : new String[]{"name", "introduce", "welcome_message"}) room.addProperty(key, r.str(key));
            return new JsonObject();
        });
        s.api(807, r -> {
            int uid = r.user().get("id").getAsInt();
            room(r, r.str("room_id"));
            toggle(r, "room_follows", "room_id", r.str("room_id"), uid);
            return new JsonObject();
        });
        s.api(10004, r -> r.store.table("report_types"));
        s.api(10002, r -> {
            JsonObject report = new JsonObject();
            report.addProperty("uid", r.user().get("id").getAsInt());
            for (String key : new String[]{"home_id", "type_ids", "img_ids", "report_uid"}) report.addProperty(key, r.str(key));
            if (r.str("type_ids").isEmpty()) throw new Fail(StubServer.ERROR, "请选择举报原因");
            return r.store.insert("reports", report);
        });

        s.chat("POST", "room/create", r -> {
            r.chatUser();
            JsonObject live = new JsonObject();
            live.addProperty("roomId", "live" + Store.newToken().substring(0, 8));
            live.addProperty("roomName", r.str("name"));
            live.addProperty("themePictureUrl", r.str("themePictureUrl"));
            live.addProperty("draralorRoomId", r.str("draralorRoomId"));
            live.addProperty("musicName", "");
            r.store.table("live_rooms").add(live);
            JsonObject out = new JsonObject();
            out.addProperty("roomId", text(live, "roomId"));
            return out;
        });
        s.chat("POST", "rtc/user/setRoomid", r -> {
            room(r, r.str("room_id")).addProperty("live_room_id", r.str("live_room_id"));
            return new JsonObject();
        });
        s.chat("GET", "room/{roomId}", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("roomName", text(live(r), "roomName"));
            return out;
        });
        s.chat("GET", "room/{roomId}/members", r -> members(r, relay(r).getMembers(text(live(r), "roomId"))));
        s.chat("POST", "room/leaveRoom", r -> {
            r.chatUser();
            return new JsonObject();
        });
        s.chat("POST", "room/room/getMusic", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("musicName", text(live(r), "musicName"));
            return out;
        });
        s.chat("POST", "room/deleteAllRoom", r -> {
            r.chatUser();
            while (r.store.table("live_rooms").size() > 0) r.store.table("live_rooms").remove(0);
            return new JsonObject();
        });
    }

    /** A room row as the app reads it: with is_follow for the caller and the host's nickname. */
    private static JsonObject item(Req r, JsonObject row, int uid) {
        JsonObject room = row.deepCopy();
        room.addProperty("is_follow", followed(r, text(row, "room_id"), uid) ? 1 : 0);
        JsonObject host = r.store.find("users", "id", text(row, "zc_uid"));
        room.addProperty("nickname", host == null ? "" : text(host, "nickname"));
        String live = text(row, "live_room_id");
        room.addProperty("room_user_count", live.isEmpty() ? 0 : relay(r).getMembers(live).size());
        if (!room.has("bg_img")) room.addProperty("bg_img", "");
        if (!room.has("add_time")) room.addProperty("add_time", 0);
        return room;
    }

    static JsonObject room(Req r, String roomId) {
        JsonObject room = r.store.find("rooms", "room_id", roomId);
        if (room == null) throw new Fail(StubServer.ERROR, "聊天室不存在");
        return room;
    }

    /** The live room named by the call (path roomId, else body roomId); 30001 once it is gone. */
    static JsonObject live(Req r) {
        JsonObject live = r.store.find("live_rooms", "roomId", r.str("roomId"));
        if (live == null) throw new Fail(StubServer.ROOM_GONE, "房间不存在");
        return live;
    }

    static ImRelay relay(Req r) {
        return (ImRelay) r.server.imRelay();
    }

    /** The chat users with these ids, as MemberBeans (isGag from the live room's gag list). */
    static JsonArray members(Req r, Iterable<String> userIds) {
        JsonArray out = new JsonArray();
        for (String id : userIds) {
            JsonObject c = r.store.find("chat_users", "userId", id);
            if (c != null) out.add(Accounts.member(c));
        }
        return out;
    }

    private static boolean followed(Req r, String roomId, int uid) {
        for (int i = 0; i < r.store.table("room_follows").size(); i++) {
            JsonObject f = r.store.table("room_follows").get(i).getAsJsonObject();
            if (text(f, "room_id").equals(roomId) && f.get("uid").getAsInt() == uid) return true;
        }
        return false;
    }

    /** Adds the follow or removes it. */
    private static void toggle(Req r, String table, String key, String value, int uid) {
        for (int i = 0; i < r.store.table(table).size(); i++) {
            JsonObject f = r.store.table(table).get(i).getAsJsonObject();
            if (text(f, key).equals(value) && f.get("uid").getAsInt() == uid) {
                r.store.table(table).remove(i);
                return;
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty(key, value);
        f.addProperty("uid", uid);
        r.store.table(table).add(f);
    }
}
