package app.core;

/**
 * Protobuf builder that only forwards its parent to ProtoMessageBase.
 */
public final class ChatMessageBuilder extends ProtoMessageBase implements BaseListener {
    public ChatMessageBuilder(com.google.protobuf.c parent) {
        super(parent);
    }
}
