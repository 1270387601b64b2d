/*
 * Another protobuf lite builder over a given message, also typed as ProtoMessageOrBuilder.
 */
package app.core;

public final class ProtoWrapperAlt extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageOrBuilder {
    public ProtoWrapperAlt(com.google.protobuf.GeneratedMessageLite cVar) {
        super(cVar);
    }
}
