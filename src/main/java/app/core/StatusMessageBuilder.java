package app.core;

/**
 * Protobuf builder that only forwards its parent to ProtoMessageBase.
 */
public final class StatusMessageBuilder extends ProtoMessageBase implements StatusMessageOrBuilder {
    public StatusMessageBuilder(com.google.protobuf.c parent) {
        super(parent);
    }
}
