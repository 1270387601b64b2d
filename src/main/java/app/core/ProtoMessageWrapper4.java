/*
 * A protobuf lite builder over the given message that also implements BaseListener.
 */
package app.core;

public final class ProtoMessageWrapper4 extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtoMessageWrapper4(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
