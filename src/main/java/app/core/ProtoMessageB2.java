/*
 * Lite protobuf builder for a message, tagged with BaseListener; adds no behavior.
 */
package app.core;

public final class ProtoMessageB2 extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtoMessageB2(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
