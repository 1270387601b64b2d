package app.core;

/**
 * Adds no behaviour; it only joins ProtoMessageBase with ProtoReadable.
 */
public final class ProtoWrapperA extends ProtoMessageBase implements ProtoReadable {
    public ProtoWrapperA(com.google.protobuf.c defaultInstance) {
        super(defaultInstance);
    }
}
