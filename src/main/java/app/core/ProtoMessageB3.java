/*
 * Builder for a protobuf lite message that also implements BaseListener.
 */
package app.core;

public final class ProtoMessageB3 extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtoMessageB3(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
