package app.core;

/**
 * Declares no members; its behaviour comes from ProtoMessageBase.
 */
public final class ProtoWrapper2 extends ProtoMessageBase implements BaseListener {
    public ProtoWrapper2(com.google.protobuf.c cVar) {
        super(cVar);
    }
}
