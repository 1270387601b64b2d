package app.core;

/**
 * Adds no state; all behaviour comes from ProtoMessageBase.
 */
public final class ProtoBackedMessage extends ProtoMessageBase implements ProtoBackedMessageOrBuilder {
    public ProtoBackedMessage(com.google.protobuf.c message) {
        super(message);
    }
}
