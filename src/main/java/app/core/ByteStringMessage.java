package app.core;

public final class ByteStringMessage extends ProtoMessageBase implements MessageMarker {
    public ByteStringMessage(com.google.protobuf.c source) {
        super(source);
    }
}
