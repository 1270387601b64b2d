package app.core;

/**
 * Message type that only hands its argument to the ProtoMessageBase constructor.
 */
public final class ProtoWrapperAlt extends ProtoMessageBase implements ProtoMessageOrBuilder {
    public ProtoWrapperAlt(com.google.protobuf.c cVar) {
        super(cVar);
    }
}
