// Stand-in for the customer-service SDK's message (com.quavenia.im.chat.common.message.JXMessage),
// a remote service's SDK, not rebuilt: a chat type and the peer.
package com.quavenia.im.chat.common.message;

public class JXMessage {
    public enum ChatType { CUSTOMER_SERVICE, GROUP_CHAT, CHAT }

    public final ChatType chatType;
    public final String to;

    public JXMessage(ChatType chatType, String to) {
        this.chatType = chatType;
        this.to = to;
    }
}
