/*
 * Protobuf-lite builder started from the given message and also typed as ProtoMessageOrBuilder,
 * and it adds no members.
 */
package app.core;

public final class ProtoMessageWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageOrBuilder {
    public ProtoMessageWrapper(com.google.protobuf.GeneratedMessageLite source) {
        super(source);
    }
}
