// Stand-in for the RongCloud IM SDK (not served): a small working replacement that talks to the
// IM relay on this machine (stubserver.im.ImRelay). Only the members the app calls.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class IRongCallback {
    public interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
