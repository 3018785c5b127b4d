// Stand-in for the RongCloud IM SDK (not served): a small working replacement that talks to the
// IM relay on this machine (stubserver.im.ImRelay). Only the members the app calls.
package io.rong.imlib;

import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RecallNotificationMessage;

/**
 * Hands each call to the shared ImEngine. Type registration, connection status, logout, unread
 * counts and history are all answered there, and results reach callbacks through ImEngine.post
 * instead of being returned directly. Status is mapped from the engine's enum by name, so an
 * engine status without a matching name here throws IllegalArgumentException.
 * insertIncomingMessage builds a RECEIVE message stamped with local time and stores it as unread
 * unless the status has its read bit set.
 */
public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    public enum ErrorCode {
        UNKNOWN(-1), NOT_IN_CHATROOM(23406), FORBIDDEN_IN_CHATROOM(23408), RC_NET_UNAVAILABLE(30002),
        RC_MSG_RESP_TIMEOUT(30003), PARAMETER_ERROR(33003);

        private final int code;

        ErrorCode(int code) { this.code = code; }

        public int getValue() { return code; }

        public static ErrorCode valueOf(int code) {
            for (ErrorCode c : values()) {
                if (c.code == code) {
                    return c;
                }
            }
            return UNKNOWN;
        }
    }

    public enum ConnectionErrorCode { RC_NET_UNAVAILABLE, RC_CONN_TOKEN_INCORRECT, RC_CONNECTION_EXIST, UNKNOWN }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT,
            TOKEN_INCORRECT, CONN_USER_BLOCKED, SIGN_OUT, SUSPEND, TIMEOUT
        }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode code);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    /** Receives every message the relay delivers; returning true is not needed by anyone here. */
    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    /** Told of each recall notification the relay delivers. */
    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, RecallNotificationMessage notification);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) {
            ImEngine.get().registerType(type);
        }
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        ImEngine.get().registerType(type);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return ConnectionStatusListener.ConnectionStatus.valueOf(ImEngine.get().status().name());
    }

    public void logout() {
        ImEngine.get().disconnect(true);
    }

    public void getUnreadCount(Conversation.ConversationType[] types, ResultCallback<Integer> callback) {
        int count = ImEngine.get().unreadCount(types, null);
        ImEngine.get().post(() -> callback.onSuccess(count));
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        int count = ImEngine.get().unreadCount(new Conversation.ConversationType[]{type}, targetId);
        ImEngine.get().post(() -> callback.onSuccess(count));
    }

    /** Messages of one conversation older than oldestMessageId (-1: the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId,
                                   int count, ResultCallback<List<Message>> callback) {
        List<Message> list = ImEngine.get().history(type, targetId, oldestMessageId, count);
        ImEngine.get().post(() -> callback.onSuccess(list));
    }

    /** Stores a message as received from senderId, locally only (nothing goes to the relay). */
    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                      Message.ReceivedStatus status, MessageContent content,
                                      ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(senderId);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setReceivedStatus(status);
        message.setSentTime(System.currentTimeMillis());
        ImEngine.get().store(message, !status.isRead());
        if (callback != null) {
            ImEngine.get().post(() -> callback.onSuccess(message));
        }
    }
}
