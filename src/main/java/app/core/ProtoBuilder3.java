/*
 * A protobuf lite builder over a given message that also implements BaseListener.
 */
package app.core;

public final class ProtoBuilder3 extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtoBuilder3(com.google.protobuf.GeneratedMessageLite content) {
        super(content);
    }
}
