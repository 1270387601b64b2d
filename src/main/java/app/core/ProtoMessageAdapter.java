/*
 * Protobuf lite builder over the given message, implementing ProtoMessageOrBuilder with no code of
 * its own.
 */
package app.core;

public final class ProtoMessageAdapter extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageOrBuilder {
    public ProtoMessageAdapter(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
