package app.core;

/**
 * Message type that only hands its argument to the ProtoMessageBase constructor.
 */
public final class ProtoWrapper6 extends ProtoMessageBase implements ProtoMessageOrBuilder {
    public ProtoWrapper6(com.google.protobuf.c cVar) {
        super(cVar);
    }
}
