package app.core;

/**
 * Adds no behaviour of its own; the message is held by ProtoMessageBase.
 */
public final class ProtoWrapper4 extends ProtoMessageBase implements ProtoMessageView {
    public ProtoWrapper4(com.google.protobuf.c message) {
        super(message);
    }
}
