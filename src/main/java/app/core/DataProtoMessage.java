package app.core;

/**
 * Adds no state or behaviour beyond what ProtoMessageBase provides.
 */
public final class DataProtoMessage extends ProtoMessageBase implements BaseListener {
    public DataProtoMessage(com.google.protobuf.c c) {
        super(c);
    }
}
