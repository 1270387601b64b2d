package app.core;

/**
 * Adds no behaviour; the message goes straight to the base constructor.
 */
public final class ProtoReply extends ProtoMessageBase implements LiteMessageMarker {
    public ProtoReply(com.google.protobuf.c message) {
        super(message);
    }
}
