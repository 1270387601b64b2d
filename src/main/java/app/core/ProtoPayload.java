/*
 * Protobuf lite builder over the given default message that can also be used as a BaseListener.
 */
package app.core;

public final class ProtoPayload extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtoPayload(com.google.protobuf.GeneratedMessageLite cVar) {
        super(cVar);
    }
}
