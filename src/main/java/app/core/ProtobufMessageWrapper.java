/*
 * Another protobuf-lite builder over the given message, likewise usable wherever a BaseListener is
 * expected.
 */
package app.core;

public final class ProtobufMessageWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtobufMessageWrapper(com.google.protobuf.GeneratedMessageLite cVar) {
        super(cVar);
    }
}
