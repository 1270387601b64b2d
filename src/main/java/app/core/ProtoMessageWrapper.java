package app.core;

public final class ProtoMessageWrapper extends ProtoBuilder implements ProtoMessageOrBuilder {
    /**
     * Passes the source straight to ProtoBuilder and adds no state.
     */
    public ProtoMessageWrapper(com.google.protobuf.c source) {
        super(source);
    }
}
