/*
 * Protobuf lite builder over the given default message that can also be used as a BaseListener.
 */
package app.core;

public final class ProtoEnvelope extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtoEnvelope(com.google.protobuf.GeneratedMessageLite cVar) {
        super(cVar);
    }
}
