/*
 * A protobuf lite builder that also implements BaseListener, adding only a constructor.
 */
package app.core;

public final class ProtobufMessageWrapper3 extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtobufMessageWrapper3(com.google.protobuf.GeneratedMessageLite builder) {
        super(builder);
    }
}
