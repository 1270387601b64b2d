package app.core;

/**
 * Adds no behaviour of its own. It only gives the wrapped message the ProtoMessageBase and
 * BaseListener types.
 */
public final class ProtoMessageWrapper7 extends ProtoMessageBase implements BaseListener {
    public ProtoMessageWrapper7(com.google.protobuf.c message) {
        super(message);
    }
}
