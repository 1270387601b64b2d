/*
 * Protobuf lite builder for a message, also typed as a BaseListener.
 */
package app.core;

public final class ProtoLiteWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtoLiteWrapper(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
