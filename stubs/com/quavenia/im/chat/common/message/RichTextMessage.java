// Stand-in for the customer-service SDK's rich message
// (com.quavenia.im.chat.common.message.RichTextMessage), a remote service's SDK, not rebuilt.
package com.quavenia.im.chat.common.message;

public class RichTextMessage extends JXMessage {
    public final String title;
    public final String content;
    public final String url;
    public final String imageUrl;

    public RichTextMessage(ChatType chatType, String to, String title, String content, String url, String imageUrl) {
        super(chatType, to);
        this.title = title;
        this.content = content;
        this.url = url;
        this.imageUrl = imageUrl;
    }
}
