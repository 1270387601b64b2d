/*
 * Protobuf lite builder that only passes its message to GeneratedMessageLite.Builder.
 */
package app.core;

public final class ProtoMessageBuilderLite extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageOrBuilder {
    public ProtoMessageBuilderLite(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
