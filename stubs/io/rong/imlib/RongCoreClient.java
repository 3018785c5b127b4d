// Stand-in for the RongCloud IM SDK (not served): a small working replacement that talks to the
// IM relay on this machine (stubserver.im.ImRelay). Only the members the app calls.
package io.rong.imlib;

import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public static void setConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        ImEngine.get().statusListener = listener;
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCoreCallback.ISendMessageCallback callback) {
        ImEngine.get().send(message, callback == null ? null : new ImEngine.SendResult() {
            @Override
            public void attached(Message m) { callback.onAttached(m); }

            @Override
            public void done(Message m, int errorCode) {
                if (errorCode == 0) {
                    callback.onSuccess(m);
                } else {
                    callback.onError(m, IRongCoreEnum.CoreErrorCode.valueOf(errorCode));
                }
            }
        });
    }

    /** Conversations with a message sent before timeStamp (0: any), newest first. */
    public void getConversationListByPage(IRongCoreCallback.ResultCallback<List<Conversation>> callback,
                                          long timeStamp, int count, Conversation.ConversationType... types) {
        List<Conversation> list = ImEngine.get().conversations(types, timeStamp, count);
        ImEngine.get().post(() -> callback.onSuccess(list));
    }
}
