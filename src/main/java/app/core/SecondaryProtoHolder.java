package app.core;

public final class SecondaryProtoHolder extends ProtoMessageBase implements AudioRouteListener {
    /**
     * Adds no members. It wraps the message like ProtoHolder but is typed as an
     * AudioRouteListener.
     */
    public SecondaryProtoHolder(com.google.protobuf.c message) {
        super(message);
    }
}
