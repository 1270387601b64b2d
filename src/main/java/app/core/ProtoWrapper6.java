/*
 * Protobuf lite builder wrapping the given message, exposed as a ProtoMessageOrBuilder.
 */
package app.core;

public final class ProtoWrapper6 extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageOrBuilder {
    public ProtoWrapper6(com.google.protobuf.GeneratedMessageLite cVar) {
        super(cVar);
    }
}
