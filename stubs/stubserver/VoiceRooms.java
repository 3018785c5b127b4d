/*
 * Part of the stub server (StubServer): the mic seats of a live voice room (Rooms holds the rooms
 * themselves). Seats and the apply flag live in the IM room's KV entries, so every member's client
 * sees them: sealmic_position_N holds a MicBean (seat 0 is the host's), applied_mic_list_empty is
 * "1" while applications wait. An accepted applicant hears of it by a micApplyResultMsg.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import stubserver.StubServer.Fail;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.Accounts.text;

final class VoiceRooms {

    static final String SEAT = "sealmic_position_";
    static final String APPLIED = "applied_mic_list_empty";
    static final int SEATS = 9;

    private VoiceRooms() {
    }

    static void register(StubServer s) {
        s.chat("GET", "room/{roomId}/inMicMembers", r -> Rooms.members(r, seats(r).values()));
        s.chat("GET", "room/{roomId}/mic/apply/members", r -> {
            List<String> ids = new ArrayList<>();
            applies(r).forEach(e -> ids.add(e.getAsString()));
            return Rooms.members(r, ids);
        });
        s.chat("POST", "room/mic/apply", r -> {
            String me = text(r.chatUser(), "userId");
            JsonArray ids = applies(r);
            if (seats(r).containsValue(me)) throw new Fail(StubServer.ERROR, "已在麦上");
            if (!ids.contains(new JsonPrimitive(me))) ids.add(me);
            Rooms.relay(r).setRoomEntry(r.str("roomId"), APPLIED, "1");
            return new JsonObject();
        });
        s.chat("POST", "room/mic/apply/accept", r -> {
            JsonObject host = host(r);
            JsonArray ids = applies(r);
            if (!ids.remove(new JsonPrimitive(r.str("userId")))) throw new Fail(StubServer.ERROR, "该用户未申请上麦");
            int seat = 1;
            while (seats(r).containsKey(seat)) seat++;
            if (seat >= SEATS) throw new Fail(StubServer.ERROR, "麦位已满");
            setSeat(r, seat, r.str("userId"), r.str("draralorUserId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("resultType", "accept");
            answer.addProperty("userId", r.str("userId"));
            answer.addProperty("draralorUserId", r.str("draralorUserId"));
            Rooms.relay(r).sendToRoom(r.str("roomId"), text(host, "userId"), "RCMic:micApplyResultMsg",
                    answer.toString().getBytes(StandardCharsets.UTF_8));
            if (ids.size() == 0) Rooms.relay(r).setRoomEntry(r.str("roomId"), APPLIED, "0");
            return new JsonObject();
        });
        s.chat("POST", "room/mic/hostGoMic", r -> {
            JsonObject host = host(r);
            setSeat(r, 0, text(host, "userId"), text(host, "draralorUserId"));
            return new JsonObject();
        });
        s.chat("POST", "room/mic/hostDownMic", r -> {
            host(r);
            setSeat(r, 0, "", "");
            return new JsonObject();
        });
        s.chat("POST", "room/mic/quit", r -> {
            String me = text(r.chatUser(), "userId");
            seats(r).forEach((seat, id) -> {
                if (id.equals(me)) setSeat(r, seat, "", "");
            });
            return new JsonObject();
        });
    }

    private static JsonArray applies(Req r) {
        JsonObject live = Rooms.live(r);
        if (!live.has("applies")) live.add("applies", new JsonArray());
        return live.getAsJsonArray("applies");
    }

    /** The caller, when the caller hosts the room the live room is bound to (its zc_uid). */
    private static JsonObject host(Req r) {
        JsonObject me = r.chatUser();
        JsonObject room = r.store.find("rooms", "room_id", text(Rooms.live(r), "draralorRoomId"));
        if (room == null || !text(room, "zc_uid").equals(text(me, "draralorUserId"))) {
            throw new Fail(StubServer.ERROR, "只有主持人可以操作");
        }
        return me;
    }

    /** Taken seats: position to chat user id. */
    private static Map<Integer, String> seats(Req r) {
        Rooms.live(r);
        Map<Integer, String> out = new TreeMap<>();
        Rooms.relay(r).getRoomEntries(r.str("roomId")).forEach((key, value) -> {
            if (!key.startsWith(SEAT)) return;
            String id = text(JsonParser.parseString(value).getAsJsonObject(), "userId");
            if (!id.isEmpty()) out.put(Integer.parseInt(key.substring(SEAT.length())), id);
        });
        return out;
    }

    private static void setSeat(Req r, int seat, String userId, String draralorUserId) {
        JsonObject bean = new JsonObject();
        bean.addProperty("position", seat);
        bean.addProperty("userId", userId);
        bean.addProperty("draralorUserId", draralorUserId);
        bean.addProperty("state", 0);
        Rooms.relay(r).setRoomEntry(r.str("roomId"), SEAT + seat, bean.toString());
    }
}
