/*
 * A protobuf lite builder around the given message that also acts as a BaseListener.
 */
package app.core;

public final class ProtobufMessageWrapper4 extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtobufMessageWrapper4(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
