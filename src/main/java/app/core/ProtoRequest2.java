package app.core;

/**
 * Adds no behaviour; the message goes straight to the base constructor.
 */
public final class ProtoRequest2 extends ProtoMessageBase implements BaseListener {
    public ProtoRequest2(com.google.protobuf.c message) {
        super(message);
    }
}
