/*
 * Forwards to a protobuf Message: newBuilderForType gives an empty builder of its type, and
 * toBuilder gives one prefilled with its fields.
 */
package proto.defaults;

import cn.rongcloud.rtc.protobuf.Message;
import cn.rongcloud.rtc.protobuf.MessageLite;

public final class MessageDefaults {
    public static MessageLite.Builder $default$newBuilderForType(Message message) {
        return message.newBuilderForType();
    }

    public static MessageLite.Builder $default$toBuilder(Message message) {
        return message.toBuilder();
    }
}
