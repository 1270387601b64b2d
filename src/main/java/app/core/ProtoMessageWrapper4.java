package app.core;

/**
 * Adds no behaviour of its own; it only marks the wrapped message as a BaseListener.
 */
public final class ProtoMessageWrapper4 extends ProtoMessageBase implements BaseListener {
    public ProtoMessageWrapper4(com.google.protobuf.c message) {
        super(message);
    }
}
