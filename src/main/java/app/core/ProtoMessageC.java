package app.core;

/**
 * Adds no behaviour. It only tags the wrapped message as a BaseListener.
 */
public final class ProtoMessageC extends ProtoMessageBase implements BaseListener {
    public ProtoMessageC(com.google.protobuf.c message) {
        super(message);
    }
}
