package app.core;

public final class ProtoMessage extends ProtoMessageBase implements BaseListener {
    public ProtoMessage(com.google.protobuf.c builder) {
        super(builder);
    }
}
