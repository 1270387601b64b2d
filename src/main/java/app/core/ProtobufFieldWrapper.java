package app.core;

/**
 * Adds no behaviour of its own; everything comes from ProtoMessageBase.
 */
public final class ProtobufFieldWrapper extends ProtoMessageBase implements BaseListener {
    public ProtobufFieldWrapper(com.google.protobuf.c cVar) {
        super(cVar);
    }
}
