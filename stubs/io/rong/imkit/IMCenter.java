// Stand-in for RongCloud IMKit (not served): plain screens and helpers over the IM stand-in
// (io.rong.imlib). Only the members the app calls.
package io.rong.imkit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.ImEngine;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** IMKit's send path (with the message interceptor) and conversation removal. */
public class IMCenter {
    /**
     * Received messages reach the interceptor with left 0 and hasPackage and offline false in this
     * stub, whatever the engine delivered, unlike IMKit, which passes on the values it received.
     */
    private static final IMCenter INSTANCE = new IMCenter();
    private MessageInterceptor interceptor;
    /** IMKit screens that show what changed: a sent message, or null when a conversation went. */
    public final List<Consumer<Message>> sentListeners = new CopyOnWriteArrayList<>();

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        this.interceptor = interceptor;
        ImEngine.get().receiveInterceptor = interceptor == null ? null
                : message -> interceptor.interceptReceivedMessage(message, 0, false, false);
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        MessageInterceptor current = interceptor;
        if (current != null && current.interceptOnSendMessage(message)) {
            return;
        }
        RongCoreClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCoreCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                if (callback != null) {
                    callback.onAttached(m);
                }
            }

            @Override
            public void onSuccess(Message m) {
                if (current != null) {
                    current.interceptOnSentMessage(m);
                }
                for (Consumer<Message> listener : sentListeners) {
                    listener.accept(m);
                }
                if (callback != null) {
                    callback.onSuccess(m);
                }
            }

            @Override
            public void onError(Message m, IRongCoreEnum.CoreErrorCode code) {
                if (callback != null) {
                    callback.onError(m, RongIMClient.ErrorCode.valueOf(code.getValue()));
                }
            }
        });
    }

    public void addOnRecallMessageListener(RongIMClient.OnRecallMessageListener listener) {
        ImEngine.get().recallListeners.add(listener);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId,
                                   RongIMClient.ResultCallback<Boolean> callback) {
        boolean removed = ImEngine.get().removeConversation(type, targetId);
        for (Consumer<Message> listener : sentListeners) {
            listener.accept(null);
        }
        if (callback != null) {
            ImEngine.get().post(() -> callback.onSuccess(removed));
        }
    }
}
