// Stand-in for the RongCloud IM SDK (not served): a small working replacement that talks to the
// IM relay on this machine (stubserver.im.ImRelay). Only the members the app calls.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.lang.reflect.Constructor;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.function.Predicate;

import io.rong.imlib.IRongCoreListener.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.chatroom.message.ChatRoomKVNotiMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

/**
 * The client side of the stand-in: one WebSocket to the relay (its address from the system
 * property {@value #RELAY_URL_PROPERTY}), JSON frames, and the local store of this user's
 * messages, conversations, unread counts and chat-room KV entries. Callbacks run on the main thread.
 */
public final class ImEngine {
    public static final String RELAY_URL_PROPERTY = "im.relay.url";
    /** Close codes the relay uses. */
    public static final int CLOSE_BAD_TOKEN = 4001;
    public static final int CLOSE_KICKED = 4002;
    private static final String TAG = "ImEngine";
    private static final ImEngine INSTANCE = new ImEngine();

    public interface SendResult {
        void attached(Message message);

        /** errorCode 0 is success, else a CoreErrorCode value. */
        void done(Message message, int errorCode);
    }

    public static ImEngine get() {
        return INSTANCE;
    }

    public volatile IRongCoreListener.ConnectionStatusListener statusListener;
    public volatile RongChatRoomClient.KVStatusListener kvListener;
    public final List<RongIMClient.OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    /** Set by the RTC stand-in: gets the relay's RTC room events. */
    public volatile Consumer<JsonObject> rtcListener;
    /** Set by IMKit: a received message it returns true for is dropped. */
    public volatile Predicate<Message> receiveInterceptor;
    public final List<RongIMClient.OnRecallMessageListener> recallListeners = new CopyOnWriteArrayList<>();

    private final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private final Map<Integer, Consumer<JsonObject>> pending = new HashMap<>();
    private final Map<String, List<Message>> history = new LinkedHashMap<>();
    private final Map<String, Integer> unread = new HashMap<>();
    private final Map<String, Map<String, String>> roomKv = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile ConnectionStatus status = ConnectionStatus.UNCONNECTED;
    private WebSocketClient socket;
    private String userId;
    private int seq;
    private int nextMessageId;

    /** One per connected client: the SDK classes share get(); another device is another engine. */
    public ImEngine() {
        registerType(TextMessage.class);
        registerType(RecallNotificationMessage.class);
        registerType(HQVoiceMessage.class);
        registerType(ChatRoomKVNotiMessage.class);
    }

    public void post(Runnable runnable) {
        main.post(runnable);
    }

    public void registerType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type + " has no MessageTag");
        }
        synchronized (types) {
            types.put(tag.value(), type);
        }
    }

    public ConnectionStatus status() {
        return status;
    }

    public String currentUserId() {
        return userId;
    }

    private void setStatus(ConnectionStatus newStatus) {
        status = newStatus;
        IRongCoreListener.ConnectionStatusListener listener = statusListener;
        if (listener != null) {
            post(() -> listener.onChanged(newStatus));
        }
    }

    public synchronized void connect(String token, RongIMClient.ConnectCallback callback) {
        disconnectSocket();
        String url = System.getProperty(RELAY_URL_PROPERTY, "ws://127.0.0.1:7701");
        URI uri = URI.create(url + "/?token=" + URLEncoder.encode(token == null ? "" : token));
        setStatus(ConnectionStatus.CONNECTING);
        final boolean[] answered = {false};
        socket = new WebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(String text) {
                JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                if ("connected".equals(json.get("op").getAsString())) {
                    answered[0] = true;
                    onConnected(json.get("userId").getAsString(), callback);
                } else {
                    handle(json);
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                onSocketClosed(this, code, answered[0] ? null : callback);
                answered[0] = true;
            }

            @Override
            public void onError(Exception ex) {
                Log.w(TAG, "relay: " + ex);
            }
        };
        socket.connect();
    }

    private void onConnected(String id, RongIMClient.ConnectCallback callback) {
        synchronized (this) {
            if (!id.equals(userId)) {
                history.clear();
                unread.clear();
            }
            userId = id;
        }
        setStatus(ConnectionStatus.CONNECTED);
        if (callback != null) {
            post(() -> {
                callback.onDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(id);
            });
        }
    }

    private void onSocketClosed(WebSocketClient closed, int code, RongIMClient.ConnectCallback callback) {
        List<Consumer<JsonObject>> failed;
        synchronized (this) {
            if (closed != socket) {
                return;
            }
            socket = null;
            roomKv.clear();
            failed = new ArrayList<>(pending.values());
            pending.clear();
        }
        JsonObject error = new JsonObject();
        error.addProperty("code", IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE.getValue());
        for (Consumer<JsonObject> request : failed) {
            request.accept(error);
        }
        if (code == CLOSE_BAD_TOKEN) {
            setStatus(ConnectionStatus.TOKEN_INCORRECT);
        } else if (code == CLOSE_KICKED) {
            setStatus(ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        } else {
            setStatus(ConnectionStatus.NETWORK_UNAVAILABLE);
        }
        if (callback != null) {
            RongIMClient.ConnectionErrorCode error2 = code == CLOSE_BAD_TOKEN
                    ? RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT
                    : RongIMClient.ConnectionErrorCode.RC_NET_UNAVAILABLE;
            post(() -> callback.onError(error2));
        }
    }

    private synchronized void disconnectSocket() {
        WebSocketClient old = socket;
        socket = null;
        if (old != null) {
            old.close();
        }
    }

    /** Closes the link; the status becomes SIGN_OUT (logout) or UNCONNECTED. */
    public void disconnect(boolean logout) {
        disconnectSocket();
        synchronized (this) {
            roomKv.clear();
        }
        setStatus(logout ? ConnectionStatus.SIGN_OUT : ConnectionStatus.UNCONNECTED);
    }

    /** Sends one request frame; the relay's answer (same seq) goes to onAnswer on the main thread. */
    public void request(JsonObject frame, Consumer<JsonObject> onAnswer) {
        WebSocketClient target;
        synchronized (this) {
            target = socket;
            if (target != null && target.isOpen()) {
                int id = ++seq;
                frame.addProperty("seq", id);
                pending.put(id, answer -> post(() -> onAnswer.accept(answer)));
            } else {
                target = null;
            }
        }
        if (target == null) {
            JsonObject error = new JsonObject();
            error.addProperty("code", IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE.getValue());
            post(() -> onAnswer.accept(error));
            return;
        }
        target.send(frame.toString());
    }

    private void handle(JsonObject json) {
        String op = json.get("op").getAsString();
        if ("ack".equals(op)) {
            Consumer<JsonObject> request;
            synchronized (this) {
                request = pending.remove(json.get("seq").getAsInt());
            }
            if (request != null) {
                request.accept(json);
            }
        } else if ("msg".equals(op)) {
            receive(json);
        } else if ("kv".equals(op)) {
            receiveKv(json);
        } else if ("rtc".equals(op)) {
            Consumer<JsonObject> listener = rtcListener;
            if (listener != null) {
                post(() -> listener.accept(json));
            }
        }
    }

    public void send(Message message, SendResult result) {
        synchronized (this) {
            message.setSenderUserId(userId);
            message.setMessageId(++nextMessageId);
        }
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        if (result != null) {
            post(() -> result.attached(message));
        }
        JsonObject frame = new JsonObject();
        frame.addProperty("op", "send");
        frame.addProperty("ctype", message.getConversationType().getValue());
        frame.addProperty("target", message.getTargetId());
        frame.addProperty("name", message.getObjectName());
        byte[] body = message.getContent().encode();
        frame.addProperty("body", Base64.getEncoder().encodeToString(body == null ? new byte[0] : body));
        request(frame, answer -> {
            int code = answer.has("code") ? answer.get("code").getAsInt() : 0;
            if (code == 0 && message.getConversationType() != Conversation.ConversationType.CHATROOM
                    && persisted(message.getContent())) {
                store(message, false);
            }
            if (result != null) {
                result.done(message, code);
            }
        });
    }

    private void receive(JsonObject json) {
        Class<? extends MessageContent> type;
        synchronized (types) {
            type = types.get(json.get("name").getAsString());
        }
        if (type == null) {
            Log.w(TAG, "unregistered message type " + json.get("name"));
            return;
        }
        MessageContent content;
        try {
            Constructor<? extends MessageContent> constructor = type.getConstructor(byte[].class);
            content = constructor.newInstance((Object) Base64.getDecoder().decode(json.get("body").getAsString()));
        } catch (ReflectiveOperationException e) {
            Log.w(TAG, "cannot decode " + type, e);
            return;
        }
        Message message = Message.obtain(json.get("target").getAsString(),
                Conversation.ConversationType.setValue(json.get("ctype").getAsInt()), content);
        message.setSenderUserId(json.get("sender").getAsString());
        message.setUId(json.get("uid").getAsString());
        message.setSentTime(json.get("time").getAsLong());
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        int left = json.has("left") ? json.get("left").getAsInt() : 0;
        boolean offline = json.has("offline") && json.get("offline").getAsBoolean();
        post(() -> {
            Predicate<Message> interceptor = receiveInterceptor;
            if (interceptor != null && interceptor.test(message)) {
                return;
            }
            if (message.getConversationType() != Conversation.ConversationType.CHATROOM && persisted(content)) {
                store(message, (content.getClass().getAnnotation(MessageTag.class).flag() & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED);
            }
            for (RongIMClient.OnReceiveMessageWrapperListener listener : receiveListeners) {
                listener.onReceived(message, left, false, offline);
            }
            if (content instanceof RecallNotificationMessage) {
                for (RongIMClient.OnRecallMessageListener listener : recallListeners) {
                    listener.onMessageRecalled(message, (RecallNotificationMessage) content);
                }
            }
        });
    }

    /** Whether messages of this content's type are kept in history (its MessageTag has ISPERSISTED). */
    public static boolean persisted(MessageContent content) {
        return (content.getClass().getAnnotation(MessageTag.class).flag() & MessageTag.ISPERSISTED) != 0;
    }

    private void receiveKv(JsonObject json) {
        String room = json.get("room").getAsString();
        String kind = json.get("kind").getAsString();
        Map<String, String> changed = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("map").entrySet()) {
            changed.put(entry.getKey(), entry.getValue().isJsonNull() ? null : entry.getValue().getAsString());
        }
        synchronized (this) {
            Map<String, String> kv = roomKv.computeIfAbsent(room, r -> new HashMap<>());
            if ("remove".equals(kind)) {
                kv.keySet().removeAll(changed.keySet());
            } else {
                kv.putAll(changed);
            }
        }
        RongChatRoomClient.KVStatusListener listener = kvListener;
        if (listener == null) {
            return;
        }
        post(() -> {
            if ("sync".equals(kind)) {
                listener.onChatRoomKVSync(room);
                if (!changed.isEmpty()) {
                    listener.onChatRoomKVUpdate(room, changed);
                }
            } else if ("remove".equals(kind)) {
                listener.onChatRoomKVRemove(room, changed);
            } else {
                listener.onChatRoomKVUpdate(room, changed);
            }
        });
    }

    /** The KV entries of a joined room, as last synced. */
    public synchronized Map<String, String> roomEntries(String room) {
        Map<String, String> kv = roomKv.get(room);
        return kv == null ? Collections.emptyMap() : new HashMap<>(kv);
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getValue() + ":" + targetId;
    }

    /** Keeps a message in its conversation's history; counted adds one to the unread count. */
    public synchronized void store(Message message, boolean counted) {
        if (message.getMessageId() == 0) {
            message.setMessageId(++nextMessageId);
        }
        String key = key(message.getConversationType(), message.getTargetId());
        List<Message> list = history.remove(key);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(message);
        history.put(key, list);
        if (counted && message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            unread.merge(key, 1, Integer::sum);
        }
    }

    public synchronized int unreadCount(Conversation.ConversationType[] types, String targetId) {
        int sum = 0;
        for (Conversation.ConversationType type : types) {
            for (Map.Entry<String, Integer> entry : unread.entrySet()) {
                if (targetId == null ? entry.getKey().startsWith(type.getValue() + ":")
                        : entry.getKey().equals(key(type, targetId))) {
                    sum += entry.getValue();
                }
            }
        }
        return sum;
    }

    public synchronized void clearUnread(Conversation.ConversationType type, String targetId) {
        unread.remove(key(type, targetId));
    }

    public synchronized List<Message> history(Conversation.ConversationType type, String targetId, int oldestMessageId, int count) {
        List<Message> list = history.get(key(type, targetId));
        List<Message> result = new ArrayList<>();
        for (int i = list == null ? -1 : list.size() - 1; i >= 0 && result.size() < count; i--) {
            if (oldestMessageId <= 0 || list.get(i).getMessageId() < oldestMessageId) {
                result.add(list.get(i));
            }
        }
        return result;
    }

    public synchronized List<Conversation> conversations(Conversation.ConversationType[] types, long before, int count) {
        List<Conversation> result = new ArrayList<>();
        List<String> keys = new ArrayList<>(history.keySet());
        for (int i = keys.size() - 1; i >= 0 && result.size() < count; i--) {
            List<Message> list = history.get(keys.get(i));
            Message latest = list.get(list.size() - 1);
            boolean wanted = types == null || types.length == 0;
            for (Conversation.ConversationType type : types == null ? new Conversation.ConversationType[0] : types) {
                wanted |= type == latest.getConversationType();
            }
            if (wanted && (before <= 0 || latest.getSentTime() < before)) {
                Conversation conversation = new Conversation(latest.getConversationType(), latest.getTargetId());
                conversation.setLatest(latest);
                Integer n = unread.get(keys.get(i));
                conversation.setUnreadMessageCount(n == null ? 0 : n);
                result.add(conversation);
            }
        }
        return result;
    }

    public synchronized boolean removeConversation(Conversation.ConversationType type, String targetId) {
        unread.remove(key(type, targetId));
        return history.remove(key(type, targetId)) != null;
    }

    /** Chat-room requests; answer gets the relay's reply (code 0 on success). */
    public void roomRequest(String op, String room, JsonObject args, Consumer<JsonObject> answer) {
        JsonObject frame = args == null ? new JsonObject() : args;
        frame.addProperty("op", op);
        frame.addProperty("room", room);
        request(frame, answer);
    }

    public static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsString());
        }
        return list;
    }
}
