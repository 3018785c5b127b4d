// Stand-in for the customer-service SDK's message factory
// (com.quavenia.im.chat.common.message.JXMessageUtil), a remote service's SDK, not rebuilt.
package com.quavenia.im.chat.common.message;

public class JXMessageUtil {
    public static RichTextMessage createSendRichMessage(JXMessage.ChatType chatType, String to, String title,
            String content, String url, String imageUrl, int flag) {
        return new RichTextMessage(chatType, to, title, content, url, imageUrl);
    }
}
