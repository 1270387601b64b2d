/*
 * Protobuf lite builder over the given message, also typed as a BaseListener.
 */
package app.core;

public final class ProtoWrapper5 extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtoWrapper5(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
