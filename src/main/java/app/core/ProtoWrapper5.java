package app.core;

public final class ProtoWrapper5 extends ProtoMessageBase implements BaseListener {
    /**
     * Hands the message to ProtoMessageBase and adds no state.
     */
    public ProtoWrapper5(com.google.protobuf.c message) {
        super(message);
    }
}
