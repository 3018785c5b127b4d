/*
 * Part of the stub server (StubServer): the exclusive competition voice rooms. Business API: the
 * priced talk-time (153) and room-time (152) options, paying for one (155 talk, 154 room) with Ai
 * coins (pay_type 1, the user's money) or diamonds (pay_type 2). Chat server: room/exclusiveInit
 * (the room's time left), room/mic/exclusiveApply (the caller takes the speaking seat with its
 * talk time), room/mic/addTalkTime and room/addRoomTime (the time grows; the room hears it as
 * RCMic:exclusiveTalkTimeChangeMsg / RCMic:exclusiveRoomTimeChangeMsg through the IM relay) and
 * room/leaveExclusiveRoom. The server's clock (clocks, one per StubServer, ended by its stop): once a
 * second each room's roomTime and talkTime above 0 go down by one and the room hears the new value
 * (the talk time with its speaker's userId) as 加时 sends it; each count stops after sending 0.
 * Tables: exclusive_times (the options, type talk or room), exclusive_rooms (per chat room:
 * roomTime, talkTime, speaker).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer.Fail;

final class Exclusive {

    private Exclusive() {
    }

    static void register(StubServer s) {
        s.api(153, r -> times(r, "talk"));
        s.api(152, r -> times(r, "room"));
        s.api(155, r -> pay(r, "talk"));
        s.api(154, r -> pay(r, "room"));
        s.chat("POST", "room/exclusiveInit", r -> {
            room(r).addProperty("roomTime", r.num("roomTime"));
            return new JsonObject();
        });
        s.chat("POST", "room/mic/exclusiveApply", r -> {
            JsonObject room = room(r);
            room.addProperty("speaker", Accounts.text(r.chatUser(), "userId"));
            room.addProperty("talkTime", r.num("talkTime"));
            return new JsonObject();
        });
        s.chat("POST", "room/mic/addTalkTime", r -> {
            JsonObject room = room(r);
            room.addProperty("talkTime", Competitions.num(room, "talkTime") + r.num("talkTime"));
            send(r.server, r.str("roomId"), "RCMic:exclusiveTalkTimeChangeMsg", talkTime(room));
            return new JsonObject();
        });
        s.chat("POST", "room/addRoomTime", r -> {
            JsonObject room = room(r);
            room.addProperty("roomTime", Competitions.num(room, "roomTime") + r.num("roomTime"));
            send(r.server, r.str("roomId"), "RCMic:exclusiveRoomTimeChangeMsg", roomTime(room));
            return new JsonObject();
        });
        s.chat("POST", "room/leaveExclusiveRoom", r -> new JsonObject());
    }

    /** The server's clock: ticks once a second until the executor is shut down. */
    static ScheduledExecutorService clocks(StubServer s) {
        ScheduledExecutorService clocks = Executors.newSingleThreadScheduledExecutor(run -> {
            Thread t = new Thread(run, "stubserver-exclusive-clocks");
            t.setDaemon(true);
            return t;
        });
        clocks.scheduleAtFixedRate(() -> {
            try {
                tick(s);
            } catch (RuntimeException e) {
                e.printStackTrace(); // the next second ticks still
            }
        }, 1, 1, TimeUnit.SECONDS);
        return clocks;
    }

    /** One second off each running room time and talk time; the rooms hear the new values. */
    private static void tick(StubServer s) {
        synchronized (s.store) {
            for (JsonElement e : s.store.table("exclusive_rooms")) {
                JsonObject room = e.getAsJsonObject();
                String roomId = Accounts.text(room, "roomId");
                if (Competitions.num(room, "roomTime") > 0) {
                    room.addProperty("roomTime", Competitions.num(room, "roomTime") - 1);
                    send(s, roomId, "RCMic:exclusiveRoomTimeChangeMsg", roomTime(room));
                }
                if (Competitions.num(room, "talkTime") > 0) {
                    room.addProperty("talkTime", Competitions.num(room, "talkTime") - 1);
                    send(s, roomId, "RCMic:exclusiveTalkTimeChangeMsg", talkTime(room));
                }
            }
        }
    }

    private static JsonObject roomTime(JsonObject room) {
        JsonObject msg = new JsonObject();
        msg.addProperty("roomTime", Competitions.num(room, "roomTime"));
        return msg;
    }

    private static JsonObject talkTime(JsonObject room) {
        JsonObject msg = new JsonObject();
        msg.addProperty("userId", Accounts.text(room, "speaker"));
        msg.addProperty("talkTime", Competitions.num(room, "talkTime"));
        return msg;
    }

    private static JsonArray times(Req r, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store.table("exclusive_times")) {
            if (Accounts.text(e.getAsJsonObject(), "type").equals(type)) out.add(e);
        }
        return out;
    }

    private static JsonObject pay(Req r, String type) {
        JsonObject u = r.user();
        JsonObject option = r.store.find("exclusive_times", "id", r.str("duration_id"));
        if (option == null || !Accounts.text(option, "type").equals(type)) throw new Fail(StubServer.ERROR, "时长不存在");
        String field = r.num("pay_type") == 2 ? "diamond" : "money";
        BigDecimal price = new BigDecimal(Accounts.text(option, r.num("pay_type") == 2 ? "money_zs" : "money"));
        String had = Accounts.text(u, field);
        BigDecimal left = new BigDecimal(had.isEmpty() ? "0" : had).subtract(price);
        if (left.signum() < 0) throw new Fail(StubServer.ERROR, "余额不足");
        u.addProperty(field, left.toPlainString());
        return new JsonObject();
    }

    private static JsonObject room(Req r) {
        JsonObject room = r.store.find("exclusive_rooms", "roomId", r.str("roomId"));
        if (room == null) {
            room = new JsonObject();
            room.addProperty("roomId", r.str("roomId"));
            r.store.insert("exclusive_rooms", room);
        }
        return room;
    }

    /** A message from the server to everyone in the chat room (the IM relay, when present). */
    private static void send(StubServer s, String roomId, String objectName, JsonObject msg) {
        Object relay = s.imRelay();
        if (relay == null) return;
        try {
            relay.getClass().getMethod("sendToRoom", String.class, String.class, String.class, byte[].class)
                    .invoke(relay, roomId, "system", objectName, msg.toString().getBytes(StandardCharsets.UTF_8));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
