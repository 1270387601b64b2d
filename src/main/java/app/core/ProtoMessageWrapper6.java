package app.core;

/**
 * Adds no behaviour of its own; it only passes the default instance to ProtoMessageBase.
 */
public final class ProtoMessageWrapper6 extends ProtoMessageBase implements BaseListener {
    public ProtoMessageWrapper6(com.google.protobuf.c defaultInstance) {
        super(defaultInstance);
    }
}
