/*
 * Protobuf-lite builder created from the given message and also typed as a BaseListener; it adds
 * no behavior of its own.
 */
package app.core;

public final class ProtoMessageWrapper7 extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtoMessageWrapper7(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
