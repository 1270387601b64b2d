package app.core;

/**
 * Adds no behaviour of its own. Everything comes from ProtoMessageBase over the given message.
 */
public final class ProtoMessageC2 extends ProtoMessageBase implements ProtoMessageC2OrBuilder {
    public ProtoMessageC2(com.google.protobuf.c message) {
        super(message);
    }
}
