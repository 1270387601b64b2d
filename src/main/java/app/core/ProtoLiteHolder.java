package app.core;

/**
 * Passes the message straight to ProtoMessageBase and adds no members.
 */
public final class ProtoLiteHolder extends ProtoMessageBase implements BaseListener {
    public ProtoLiteHolder(com.google.protobuf.c message) {
        super(message);
    }
}
