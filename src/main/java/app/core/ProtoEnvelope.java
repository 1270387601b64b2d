package app.core;

public final class ProtoEnvelope extends ProtoMessageBase implements BaseListener {
    public ProtoEnvelope(com.google.protobuf.c cVar) {
        super(cVar);
    }
}
