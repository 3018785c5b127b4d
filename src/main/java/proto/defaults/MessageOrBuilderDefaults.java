/*
 * Forwards to getDefaultInstanceForType, which returns the type's default instance, where every
 * field holds its default value.
 */
package proto.defaults;

import cn.rongcloud.rtc.protobuf.MessageLite;
import cn.rongcloud.rtc.protobuf.MessageOrBuilder;

public final class MessageOrBuilderDefaults {
    public static MessageLite $default$getDefaultInstanceForType(MessageOrBuilder messageOrBuilder) {
        return messageOrBuilder.getDefaultInstanceForType();
    }
}
