package app.core;

/**
 * Adds only the BaseListener type; the message goes to ProtoMessageBase unchanged.
 */
public final class ProtoDescriptorWrapper extends ProtoMessageBase implements BaseListener {
    public ProtoDescriptorWrapper(com.google.protobuf.c message) {
        super(message);
    }
}
