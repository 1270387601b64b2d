package app.core;

public final class ProtoWrapperB extends ProtoMessageBase implements BaseListener {
    public ProtoWrapperB(com.google.protobuf.c defaultInstance) {
        super(defaultInstance);
    }
}
