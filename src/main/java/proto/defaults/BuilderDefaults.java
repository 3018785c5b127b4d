/*
 * Static helpers that each forward to the same-named method on the given protobuf Message.Builder
 * and return its result unchanged, typed as MessageLite or MessageLite.Builder. They keep no
 * state. Exceptions from the builder, such as InvalidProtocolBufferException or IOException, pass
 * straight to the caller. The mergeFrom overloads differ only in the input source and in whether
 * an ExtensionRegistryLite is passed to resolve extensions.
 */
package proto.defaults;

import cn.rongcloud.rtc.protobuf.ByteString;
import cn.rongcloud.rtc.protobuf.CodedInputStream;
import cn.rongcloud.rtc.protobuf.ExtensionRegistryLite;
import cn.rongcloud.rtc.protobuf.InvalidProtocolBufferException;
import cn.rongcloud.rtc.protobuf.Message;
import cn.rongcloud.rtc.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class BuilderDefaults {
    public static MessageLite.Builder $default$clear(Message.Builder builder) {
        return builder.clear();
    }

    /**
     * Returns a separate builder copy, so later changes to one do not affect the other.
     */
    public static MessageLite.Builder $default$clone(Message.Builder builder) {
        return builder.clone();
    }

    /**
     * build throws if required fields are unset, while buildPartial in the next helper returns the
     * message without that check.
     */
    public static MessageLite $default$build(Message.Builder builder) {
        return builder.build();
    }

    public static MessageLite $default$buildPartial(Message.Builder builder) {
        return builder.buildPartial();
    }

    /**
     * Merging follows protobuf rules: parsed singular fields replace existing ones, and repeated
     * fields are appended.
     */
    public static MessageLite.Builder $default$mergeFrom(Message.Builder builder, CodedInputStream codedInputStream) throws IOException {
        return builder.mergeFrom(codedInputStream);
    }

    public static MessageLite.Builder $default$mergeFrom(Message.Builder builder, CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return builder.mergeFrom(codedInputStream, extensionRegistryLite);
    }

    public static MessageLite.Builder $default$mergeFrom(Message.Builder builder, ByteString byteString) throws InvalidProtocolBufferException {
        return builder.mergeFrom(byteString);
    }

    public static MessageLite.Builder $default$mergeFrom(Message.Builder builder, ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return builder.mergeFrom(byteString, extensionRegistryLite);
    }

    public static MessageLite.Builder $default$mergeFrom(Message.Builder builder, InputStream inputStream) throws IOException {
        return builder.mergeFrom(inputStream);
    }

    public static MessageLite.Builder $default$mergeFrom(Message.Builder builder, InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return builder.mergeFrom(inputStream, extensionRegistryLite);
    }

    public static MessageLite.Builder $default$mergeFrom(Message.Builder builder, byte[] data) throws InvalidProtocolBufferException {
        return builder.mergeFrom(data);
    }

    /**
     * Only length bytes starting at offset are parsed; for example, offset 2 with length 3 reads
     * data[2] through data[4].
     */
    public static MessageLite.Builder $default$mergeFrom(Message.Builder builder, byte[] data, int offset, int length) throws InvalidProtocolBufferException {
        return builder.mergeFrom(data, offset, length);
    }

    public static MessageLite.Builder $default$mergeFrom(Message.Builder builder, byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return builder.mergeFrom(data, offset, length, extensionRegistryLite);
    }

    public static MessageLite.Builder $default$mergeFrom(Message.Builder builder, byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return builder.mergeFrom(data, extensionRegistryLite);
    }
}
