/*
 * Provides a protobuf-lite builder over the given message, adding nothing to the base Builder.
 */
package app.core;

public final class ProtoBackedMessage extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoBackedMessageOrBuilder {
    public ProtoBackedMessage(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
