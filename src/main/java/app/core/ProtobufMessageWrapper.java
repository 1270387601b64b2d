package app.core;

/**
 * Adds no behaviour of its own; everything comes from ProtoMessageBase.
 */
public final class ProtobufMessageWrapper extends ProtoMessageBase implements BaseListener {
    public ProtobufMessageWrapper(com.google.protobuf.c cVar) {
        super(cVar);
    }
}
