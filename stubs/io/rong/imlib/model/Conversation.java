// Stand-in for the RongCloud IM SDK (not served): a small working replacement that talks to the
// IM relay on this machine (stubserver.im.ImRelay). Only the members the app calls.
package io.rong.imlib.model;

/**
 * Sent time, sender and latest content all come from one stored latest message, so they are 0 or
 * null until setLatest is called. setValue maps any unknown code to PRIVATE.
 */
public class Conversation {
    public enum ConversationType {
        NONE(0), PRIVATE(1), DISCUSSION(2), GROUP(3), CHATROOM(4), CUSTOMER_SERVICE(5), SYSTEM(6),
        APP_PUBLIC_SERVICE(7), PUBLIC_SERVICE(8);

        private final int value;

        ConversationType(int value) { this.value = value; }

        public int getValue() { return value; }

        public static ConversationType setValue(int code) {
            for (ConversationType type : values()) {
                if (type.value == code) {
                    return type;
                }
            }
            return PRIVATE;
        }
    }

    private ConversationType conversationType;
    private String targetId;
    private int unreadMessageCount;
    private Message latest;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() { return conversationType; }
    public String getTargetId() { return targetId; }
    public int getUnreadMessageCount() { return unreadMessageCount; }
    public void setUnreadMessageCount(int count) { this.unreadMessageCount = count; }
    public MessageContent getLatestMessage() { return latest == null ? null : latest.getContent(); }
    public long getSentTime() { return latest == null ? 0 : latest.getSentTime(); }
    public String getSenderUserId() { return latest == null ? null : latest.getSenderUserId(); }
    public void setLatest(Message latest) { this.latest = latest; }
}
