package app.core;

public final class ProtobufMessageWrapper4 extends ProtoMessageBase implements BaseListener {
    /**
     * Adds no behaviour; it only gives the message the BaseListener type.
     */
    public ProtobufMessageWrapper4(com.google.protobuf.c message) {
        super(message);
    }
}
