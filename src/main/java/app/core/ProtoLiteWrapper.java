package app.core;

/**
 * Passes the message straight to ProtoMessageBase and adds no members.
 */
public final class ProtoLiteWrapper extends ProtoMessageBase implements BaseListener {
    public ProtoLiteWrapper(com.google.protobuf.c message) {
        super(message);
    }
}
