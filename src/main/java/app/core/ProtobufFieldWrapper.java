/*
 * A protobuf-lite builder over the given message that is also typed as a BaseListener.
 */
package app.core;

public final class ProtobufFieldWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtobufFieldWrapper(com.google.protobuf.GeneratedMessageLite cVar) {
        super(cVar);
    }
}
