package app.core;

public final class ProtoHolder extends ProtoMessageBase implements BaseListener {
    /**
     * Adds no members. It wraps the message through ProtoMessageBase and can be passed wherever a
     * BaseListener is expected.
     */
    public ProtoHolder(com.google.protobuf.c message) {
        super(message);
    }
}
