package app.core;

/**
 * Adds no behaviour. It only tags the wrapped message with ProtoInterfaceA.
 */
public final class ProtoMessageA2 extends ProtoMessageBase implements ProtoInterfaceA {
    public ProtoMessageA2(com.google.protobuf.c message) {
        super(message);
    }
}
