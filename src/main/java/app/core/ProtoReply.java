/*
 * Protobuf lite builder that wraps the message instance it is given.
 */
package app.core;

public final class ProtoReply extends com.google.protobuf.GeneratedMessageLite.Builder implements LiteMessageMarker {
    public ProtoReply(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
