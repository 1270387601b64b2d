package app.core;

/**
 * Passes the message straight to ProtoMessageBase and adds no members.
 */
public final class ProtoLiteAdapter extends ProtoMessageBase implements BaseListener {
    public ProtoLiteAdapter(com.google.protobuf.c message) {
        super(message);
    }
}
