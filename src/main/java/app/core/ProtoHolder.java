/*
 * Protobuf lite Builder over the given message that is also a BaseListener.
 */
package app.core;

public final class ProtoHolder extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtoHolder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
