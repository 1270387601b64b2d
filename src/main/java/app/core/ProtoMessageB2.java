package app.core;

/**
 * Adds no behaviour. It only tags the wrapped message as a BaseListener.
 */
public final class ProtoMessageB2 extends ProtoMessageBase implements BaseListener {
    public ProtoMessageB2(com.google.protobuf.c message) {
        super(message);
    }
}
