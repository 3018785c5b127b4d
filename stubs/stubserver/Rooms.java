/*
 * Part of the stub server (StubServer): voice chat rooms. Business API: the room list (801, by game;
 * is_follow=1 only the caller's followed rooms), banner (825, the seed's room_banners), room info
 * (804), editing (805, the room's host only), following a room (807 toggles; following users is
 * Messages'), report reasons (10004) and reports (10002). Chat server: the live room bound to a
 * room (room/create, rtc/user/setRoomid; room/{id} answers 30001 once it is gone), its members (the
 * IM relay's), leaving (the leaver's seat is freed), the music name. Tables: rooms, room_follows,
 * live_rooms (the seed's: the seeded rooms' live_room_id), reports, report_types. The host is the voice room's zc_uid, or an exclusive room's
 * (a competition's exclusive_room_id) referee.
 * Mic seats (room/mic/*): seat 0 is the host's, 1-3 the guests'; a seat is the KV entry
 * sealmic_position_N (a MicBean), applicants the live room's applicants with the KV entry
 * applied_mic_list_empty ("1" while someone waits); each change sends its RCMic message to the
 * room. Gagged members are kept on the live room (room/gag) and told to the IM relay. Gifts: the
 * list (150, pictures from the seed), sending (151: user_list, gift_id, gift_num, pay_type 1 gold
 * = money at money_ai, 2 diamonds at money_zs; the sender pays price x count for each receiver,
 * each receiver gets the diamonds' worth), the chat server's check that the receivers are in the
 * room and the SendGiftMessage to the room. Music:
 * the caller's sheets (817 add, 818 list, 819 rename, 820 delete; a name may not be empty) and the
 * live room's song name (room/room/playOrStopMusic sends RoomMusicChangedMessage).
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
        registerMic(s);
        registerGifts(s);
        registerMusic(s);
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
            out.add("banner_list", r.server.pictures(r.store.table("room_banners"), "img_url"));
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
        s.chat("GET", "room/{roomId}/members", r -> {
            JsonObject live = live(r);
            JsonArray out = members(r, relay(r).getMembers(text(live, "roomId")));
            out.forEach(m -> m.getAsJsonObject().addProperty("isGag",
                    list(live, "gagged").contains(m.getAsJsonObject().get("userId"))));
            return out;
        });
        s.chat("POST", "room/leaveRoom", r -> {
            JsonObject me = r.chatUser();
            // Whoever leaves gives up the seat he held.
            JsonObject live = r.store.find("live_rooms", "roomId", r.str("roomId"));
            int seat = live == null ? -1 : seatOf(r, live, text(me, "userId"));
            if (seat >= 0) free(r, live, seat);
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

    static final int GUEST_SEATS = 3;

    private static void registerMusic(StubServer s) {
        s.api(818, r -> {
            String uid = text(r.user(), "id");
            JsonArray list = new JsonArray();
            r.store.table("music_sheets").forEach(e -> {
                if (text(e.getAsJsonObject(), "uid").equals(uid)) list.add(e);
            });
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        s.api(817, r -> {
            JsonObject sheet = new JsonObject();
            sheet.addProperty("id", String.valueOf(r.store.table("music_sheets").size() + 1 + Store.now() % 100000));
            sheet.addProperty("name", sheetName(r));
            sheet.addProperty("uid", r.user().get("id").getAsInt());
            r.store.table("music_sheets").add(sheet);
            return new JsonObject();
        });
        s.api(819, r -> {
            String name = sheetName(r);
            sheet(r).addProperty("name", name);
            return new JsonObject();
        });
        s.api(820, r -> {
            r.store.table("music_sheets").remove(sheet(r));
            return new JsonObject();
        });
        s.chat("POST", "room/room/playOrStopMusic", r -> {
            JsonObject me = r.chatUser();
            JsonObject live = live(r);
            live.addProperty("musicName", r.str("musicName"));
            JsonObject msg = new JsonObject();
            msg.addProperty("musicName", r.str("musicName"));
            msg.addProperty("userId", text(me, "userId"));
            send(r, live, "RCMic:roomMusicChangedMsg", msg);
            return new JsonObject();
        });
    }

    private static String sheetName(Req r) {
        if (r.str("name").trim().isEmpty()) throw new Fail(StubServer.ERROR, "歌单名称不能为空");
        return r.str("name");
    }

    /** The caller's sheet named by id. */
    private static JsonObject sheet(Req r) {
        JsonObject sheet = r.store.find("music_sheets", "id", r.str("id"));
        if (sheet == null || !text(sheet, "uid").equals(text(r.user(), "id"))) throw new Fail(StubServer.ERROR, "歌单不存在");
        return sheet;
    }

    private static void registerGifts(StubServer s) {
        s.api(150, r -> r.server.pictures(r.store.table("gifts"), "show_img", "img_url"));
        s.api(151, r -> {
            JsonObject me = r.user();
            JsonObject gift = r.store.find("gifts", "id", r.str("gift_id"));
            if (gift == null) throw new Fail(StubServer.ERROR, "礼物不存在");
            String[] to = r.str("user_list").split(",");
            int count = Math.max(1, r.num("gift_num"));
            boolean gold = r.num("pay_type") == 1;
            java.math.BigDecimal price = new java.math.BigDecimal(text(gift, gold ? "money_ai" : "money_zs"));
            java.math.BigDecimal cost = price.multiply(java.math.BigDecimal.valueOf((long) count * to.length));
            String purse = gold ? "money" : "diamond";
            java.math.BigDecimal have = new java.math.BigDecimal(me.has(purse) ? text(me, purse) : "0");
            if (have.compareTo(cost) < 0) throw new Fail(StubServer.ERROR, "余额不足，请充值");
            me.addProperty(purse, gold ? have.subtract(cost).setScale(2).toPlainString() : have.subtract(cost).toPlainString());
            for (String uid : to) {
                JsonObject u = r.store.find("users", "id", uid);
                if (u == null) throw new Fail(StubServer.ERROR, "用户不存在");
                java.math.BigDecimal got = new java.math.BigDecimal(u.has("diamond") ? text(u, "diamond") : "0");
                u.addProperty("diamond", got.add(new java.math.BigDecimal(text(gift, "money_zs")).multiply(java.math.BigDecimal.valueOf(count))).toPlainString());
            }
            return new JsonObject();
        });
        s.chat("POST", "room/beforeSendGiftCheck", r -> {
            r.chatUser();
            java.util.List<String> here = relay(r).getMembers(text(live(r), "roomId"));
            for (String id : r.str("userIds").split(",")) {
                if (!here.contains(id)) throw new Fail(StubServer.ERROR, "接收者不在房间");
            }
            return new JsonObject();
        });
        s.chat("POST", "room/sendGift", r -> {
            JsonObject me = r.chatUser();
            JsonObject msg = new JsonObject();
            for (String key : new String[]{"giftId", "giftName", "giftUrl"}) msg.addProperty(key, r.str(key));
            msg.addProperty("giftCount", r.num("giftCount"));
            msg.addProperty("isEject", r.num("isEject"));
            msg.addProperty("receiveUserIds", r.str("userIds"));
            msg.addProperty("senderUserId", text(me, "userId"));
            msg.addProperty("senderUserName", text(me, "userName"));
            msg.addProperty("senderUserPortraitUri", text(me, "portrait"));
            msg.addProperty("senderLevelImg", text(me, "levelImage"));
            send(r, live(r), "RCMic:sendGiftMsg", msg);
            return new JsonObject();
        });
    }

    private static void registerMic(StubServer s) {
        s.chat("POST", "room/mic/apply", r -> {
            JsonObject me = r.chatUser();
            JsonObject live = live(r);
            String id = text(me, "userId");
            if (seatOf(r, live, id) >= 0) throw new Fail(StubServer.ERROR, "已在麦上");
            JsonArray applicants = list(live, "applicants");
            if (applicants.contains(new com.google.gson.JsonPrimitive(id))) throw new Fail(StubServer.ERROR, "已申请上麦，请等待主持人同意");
            applicants.add(id);
            applyChanged(r, live);
            return new JsonObject();
        });
        s.chat("POST", "room/mic/cancelApply", r -> {
            JsonObject live = live(r);
            list(live, "applicants").remove(new com.google.gson.JsonPrimitive(text(r.chatUser(), "userId")));
            applyChanged(r, live);
            return new JsonObject();
        });
        s.chat("GET", "room/{roomId}/mic/apply/members", r -> {
            r.chatUser();
            return members(r, strings(list(live(r), "applicants")));
        });
        s.chat("POST", "room/mic/apply/accept", r -> {
            JsonObject live = hostLive(r);
            if (!list(live, "applicants").contains(new com.google.gson.JsonPrimitive(r.str("userId")))) {
                throw new Fail(StubServer.ERROR, "该用户没有申请上麦");
            }
            seat(r, live, r.str("userId"), r.str("draralorUserId"));
            list(live, "applicants").remove(new com.google.gson.JsonPrimitive(r.str("userId")));
            applyChanged(r, live);
            applyResult(r, live, "accept");
            return new JsonObject();
        });
        s.chat("POST", "room/mic/apply/reject", r -> {
            JsonObject live = hostLive(r);
            list(live, "applicants").remove(new com.google.gson.JsonPrimitive(r.str("userId")));
            applyChanged(r, live);
            applyResult(r, live, "reject");
            JsonObject c = r.store.find("chat_users", "userId", r.str("userId"));
            return c == null ? null : Accounts.member(c);
        });
        s.chat("POST", "room/mic/kickApply", r -> {
            JsonObject live = hostLive(r);
            list(live, "applicants").remove(new com.google.gson.JsonPrimitive(r.str("userId")));
            applyChanged(r, live);
            return new JsonObject();
        });
        s.chat("POST", "room/mic/invite", r -> {
            JsonObject live = hostLive(r);
            JsonObject msg = new JsonObject();
            msg.addProperty("userId", r.str("userId"));
            msg.addProperty("draralorUserId", r.str("draralorUserId"));
            msg.addProperty("reply", "");
            live.addProperty("invited", r.str("userId"));
            send(r, live, "RCMic:micInviteMsg", msg);
            return new JsonObject();
        });
        s.chat("POST", "room/mic/micInviteReply", r -> {
            JsonObject me = r.chatUser();
            JsonObject live = live(r);
            if (!text(me, "userId").equals(text(live, "invited"))) throw new Fail(StubServer.ERROR, "没有邀请");
            live.remove("invited");
            if ("accept".equals(r.str("reply"))) seat(r, live, text(me, "userId"), text(me, "draralorUserId"));
            // The answer goes back to the host: userId is the host's, draralorUserId the room's host id.
            JsonObject msg = new JsonObject();
            msg.addProperty("userId", hostChatId(r, live));
            msg.addProperty("draralorUserId", hostOf(r, live));
            msg.addProperty("reply", r.str("reply"));
            send(r, live, "RCMic:micInviteMsg", msg);
            return new JsonObject();
        });
        s.chat("POST", "room/mic/kick", r -> {
            JsonObject live = hostLive(r);
            int seat = seatOf(r, live, r.str("userId"));
            if (seat < 1) throw new Fail(StubServer.ERROR, "该用户不在麦上");
            free(r, live, seat);
            JsonObject msg = new JsonObject();
            msg.addProperty("userId", r.str("userId"));
            send(r, live, "RCMic:kickMicMsg", msg);
            return new JsonObject();
        });
        s.chat("POST", "room/mic/quit", r -> {
            JsonObject live = live(r);
            int seat = seatOf(r, live, text(r.chatUser(), "userId"));
            if (seat >= 1) free(r, live, seat);
            return new JsonObject();
        });
        s.chat("POST", "room/mic/hostGoMic", r -> {
            JsonObject live = hostLive(r);
            JsonObject me = r.chatUser();
            relay(r).setRoomEntry(text(live, "roomId"), "sealmic_position_0", bean(0, text(me, "userId"), text(me, "draralorUserId")));
            return new JsonObject();
        });
        s.chat("POST", "room/mic/hostDownMic", r -> {
            free(r, hostLive(r), 0);
            return new JsonObject();
        });
        s.chat("GET", "room/{roomId}/inMicMembers", r -> {
            JsonObject live = live(r);
            java.util.List<String> ids = new java.util.ArrayList<>();
            for (int i = 0; i <= GUEST_SEATS; i++) {
                String held = seatUser(r, live, i);
                if (!held.isEmpty()) ids.add(held);
            }
            return members(r, ids);
        });
        s.chat("POST", "room/gag", r -> {
            JsonObject live = hostLive(r);
            JsonArray gagged = list(live, "gagged");
            for (String id : strings(r.get("userIds").getAsJsonArray())) {
                gagged.remove(new com.google.gson.JsonPrimitive(id));
                if ("add".equals(r.str("operation"))) gagged.add(id);
                relay(r).gag(text(live, "roomId"), id, "add".equals(r.str("operation")));
            }
            return new JsonObject();
        });
        s.chat("GET", "room/{roomId}/gag/members", r -> members(r, strings(list(live(r), "gagged"))));
        s.chat("PUT", "room/setting", r -> {
            JsonObject live = hostLive(r);
            live.addProperty("allowedJoinRoom", r.num("allowedJoinRoom"));
            live.addProperty("allowedFreeJoinMic", r.num("allowedFreeJoinMic"));
            return new JsonObject();
        });
        s.chat("POST", "room/{roomId}/changed", r -> {
            JsonObject live = hostLive(r);
            JsonObject msg = new JsonObject();
            msg.addProperty("hostUserId", text(r.chatUser(), "draralorUserId"));
            send(r, live, "RCMic:roomInfoChangedMsg", msg);
            return new JsonObject();
        });
    }

    /** The live room, for its host only (the caller is hostOf the room). */
    private static JsonObject hostLive(Req r) {
        JsonObject live = live(r);
        if (!text(r.chatUser(), "draralorUserId").equals(hostOf(r, live))) {
            throw new Fail(StubServer.ERROR, "只有主持人可以操作");
        }
        return live;
    }

    /**
     * The host's app user id: an exclusive room's referee (its creator for a 1V1 game, as the app
     * picks), else the voice room's zc_uid.
     */
    private static String hostOf(Req r, JsonObject live) {
        JsonObject home = r.store.find("homes", "exclusive_room_id", text(live, "roomId"));
        if (home == null) return text(room(r, text(live, "draralorRoomId")), "zc_uid");
        JsonObject h = Competitions.home(r.store, home);
        return text(h, "1V1".equals(text(h, "reward_type")) ? "uid" : "referee_uid");
    }

    private static String hostChatId(Req r, JsonObject live) {
        JsonObject host = r.store.find("chat_users", "draralorUserId", hostOf(r, live));
        return host == null ? "" : text(host, "userId");
    }

    /** Puts the user on the first free guest seat; fails when all are taken. */
    private static void seat(Req r, JsonObject live, String userId, String draralorUserId) {
        if (seatOf(r, live, userId) >= 0) throw new Fail(StubServer.ERROR, "已在麦上");
        for (int i = 1; i <= GUEST_SEATS; i++) {
            if (seatUser(r, live, i).isEmpty()) {
                relay(r).setRoomEntry(text(live, "roomId"), "sealmic_position_" + i, bean(i, userId, draralorUserId));
                return;
            }
        }
        throw new Fail(StubServer.ERROR, "麦位已满");
    }

    private static void free(Req r, JsonObject live, int seat) {
        relay(r).setRoomEntry(text(live, "roomId"), "sealmic_position_" + seat, bean(seat, "", ""));
    }

    private static String bean(int position, String userId, String draralorUserId) {
        JsonObject b = new JsonObject();
        b.addProperty("position", position);
        b.addProperty("userId", userId);
        b.addProperty("draralorUserId", draralorUserId);
        b.addProperty("state", userId.isEmpty() ? 0 : 1);
        return b.toString();
    }

    private static String seatUser(Req r, JsonObject live, int seat) {
        String v = relay(r).getRoomEntries(text(live, "roomId")).get("sealmic_position_" + seat);
        return v == null ? "" : text(com.google.gson.JsonParser.parseString(v).getAsJsonObject(), "userId");
    }

    private static int seatOf(Req r, JsonObject live, String userId) {
        for (int i = 0; i <= GUEST_SEATS; i++) if (seatUser(r, live, i).equals(userId)) return i;
        return -1;
    }

    private static void applyChanged(Req r, JsonObject live) {
        relay(r).setRoomEntry(text(live, "roomId"), "applied_mic_list_empty", list(live, "applicants").size() > 0 ? "1" : "0");
        send(r, live, "RCMic:micApplyListChangeMsg", new JsonObject());
    }

    private static void applyResult(Req r, JsonObject live, String result) {
        JsonObject msg = new JsonObject();
        msg.addProperty("userId", r.str("userId"));
        msg.addProperty("draralorUserId", r.str("draralorUserId"));
        msg.addProperty("resultType", result);
        send(r, live, "RCMic:micApplyResultMsg", msg);
    }

    /** Sends a message to the live room as the chat server (its encode() JSON). */
    static void send(Req r, JsonObject live, String objectName, JsonObject body) {
        relay(r).sendToRoom(text(live, "roomId"), "", objectName, body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static JsonArray list(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static java.util.List<String> strings(JsonArray a) {
        java.util.List<String> out = new java.util.ArrayList<>();
        a.forEach(e -> out.add(e.getAsString()));
        return out;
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

    /** The chat users with these ids, as MemberBeans. */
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
