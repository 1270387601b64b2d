/*
 * Protobuf lite builder over a given message that also acts as a BaseListener.
 */
package app.core;

public final class ProtoWrapper2 extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtoWrapper2(com.google.protobuf.GeneratedMessageLite cVar) {
        super(cVar);
    }
}
