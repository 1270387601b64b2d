/*
 * Protobuf lite message builder over the given message that is also typed as a BaseListener.
 */
package app.core;

public final class ProtoDescriptorWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtoDescriptorWrapper(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
