package app.core;

/**
 * Adds no state; all behaviour comes from ProtoMessageBase.
 */
public final class ProtoPayload extends ProtoMessageBase implements BaseListener {
    public ProtoPayload(com.google.protobuf.c cVar) {
        super(cVar);
    }
}
