/*
 * Protobuf lite builder that only passes its message to GeneratedMessageLite.Builder.
 */
package app.core;

public final class ProtoMessageBuilder3 extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageOrBuilder {
    public ProtoMessageBuilder3(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
