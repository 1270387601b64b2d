package app.core;

public final class ProtoMessageAdapter extends ProtoBuilder implements ProtoMessageOrBuilder {
    /**
     * Hands the message straight to ProtoBuilder and adds no state.
     */
    public ProtoMessageAdapter(com.google.protobuf.c message) {
        super(message);
    }
}
