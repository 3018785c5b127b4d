// Stand-in for the RongCloud IM SDK (not served): a small working replacement that talks to the
// IM relay on this machine (stubserver.im.ImRelay). Only the members the app calls.
package io.rong.imlib.chatroom.base;

import com.google.gson.JsonObject;

import java.util.Map;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.ImEngine;
import io.rong.imlib.model.ChatRoomInfo;

public class RongChatRoomClient {
    private static final RongChatRoomClient INSTANCE = new RongChatRoomClient();

    public interface KVStatusListener {
        void onChatRoomKVSync(String roomId);

        void onChatRoomKVUpdate(String roomId, Map<String, String> chatRoomKvMap);

        void onChatRoomKVRemove(String roomId, Map<String, String> chatRoomKvMap);
    }

    public static RongChatRoomClient getInstance() {
        return INSTANCE;
    }

    public void setKVStatusListener(KVStatusListener listener) {
        ImEngine.get().kvListener = listener;
    }

    /** Joins a room; its KV entries then arrive as a sync. defMessageCount is not used here. */
    public void joinChatRoom(String roomId, int defMessageCount, IRongCoreCallback.OperationCallback callback) {
        ImEngine.get().roomRequest("join", roomId, null, answer -> done(answer, callback));
    }

    public void quitChatRoom(String roomId, IRongCoreCallback.OperationCallback callback) {
        ImEngine.get().roomRequest("quit", roomId, null, answer -> done(answer, callback));
    }

    public void getChatRoomInfo(String roomId, int memberCount, ChatRoomInfo.ChatRoomMemberOrder order,
                                IRongCoreCallback.ResultCallback<ChatRoomInfo> callback) {
        JsonObject args = new JsonObject();
        args.addProperty("count", memberCount);
        args.addProperty("desc", order == ChatRoomInfo.ChatRoomMemberOrder.RC_CHAT_ROOM_MEMBER_DESC);
        ImEngine.get().roomRequest("info", roomId, args, answer -> {
            int code = answer.has("code") ? answer.get("code").getAsInt() : 0;
            if (code != 0) {
                callback.onError(IRongCoreEnum.CoreErrorCode.valueOf(code));
            } else {
                callback.onSuccess(new ChatRoomInfo(roomId, answer.get("total").getAsInt(),
                        ImEngine.strings(answer.getAsJsonArray("members"))));
            }
        });
    }

    /**
     * Sets a KV entry of a joined room, overwriting whoever set it. sendNotification also sends a
     * ChatRoomKVNotiMessage (with notificationExtra) to the room; autoDelete removes the entry when
     * this user leaves the room.
     */
    public void forceSetChatRoomEntry(String roomId, String key, String value, boolean sendNotification,
                                      boolean autoDelete, String notificationExtra,
                                      IRongCoreCallback.OperationCallback callback) {
        JsonObject args = new JsonObject();
        args.addProperty("key", key);
        args.addProperty("value", value);
        args.addProperty("notify", sendNotification);
        args.addProperty("autoDelete", autoDelete);
        args.addProperty("extra", notificationExtra);
        ImEngine.get().roomRequest("kvset", roomId, args, answer -> done(answer, callback));
    }

    private static void done(JsonObject answer, IRongCoreCallback.OperationCallback callback) {
        if (callback == null) {
            return;
        }
        int code = answer.has("code") ? answer.get("code").getAsInt() : 0;
        if (code == 0) {
            callback.onSuccess();
        } else {
            callback.onError(IRongCoreEnum.CoreErrorCode.valueOf(code));
        }
    }
}
