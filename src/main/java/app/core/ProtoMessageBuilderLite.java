package app.core;

public final class ProtoMessageBuilderLite extends ProtoBuilder implements ProtoMessageOrBuilder {
    public ProtoMessageBuilderLite(com.google.protobuf.c message) {
        super(message);
    }
}
