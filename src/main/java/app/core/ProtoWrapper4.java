/*
 * Protobuf lite builder over a given message instance, exposed as a ProtoMessageView.
 */
package app.core;

public final class ProtoWrapper4 extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageView {
    public ProtoWrapper4(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
