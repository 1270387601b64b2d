package app.core;

/**
 * Adds no state or behaviour beyond what ProtoMessageBase provides.
 */
public final class SignalProtoMessage extends ProtoMessageBase implements AppStateListener {
    public SignalProtoMessage(com.google.protobuf.c c) {
        super(c);
    }
}
