/*
 * Protobuf lite builder started from the given default instance and also typed as ProtoReadable.
 */
package app.core;

public final class ProtoWrapperA extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoReadable {
    public ProtoWrapperA(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
