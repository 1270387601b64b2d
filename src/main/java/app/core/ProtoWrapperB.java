/*
 * Protobuf lite builder started from the given default instance and also typed as a BaseListener.
 */
package app.core;

public final class ProtoWrapperB extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtoWrapperB(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
