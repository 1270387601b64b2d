/*
 * Protobuf lite builder that wraps the message instance it is given.
 */
package app.core;

public final class ProtoRequest2 extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtoRequest2(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
