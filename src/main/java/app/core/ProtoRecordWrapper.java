package app.core;

/**
 * Adds only the ProtoExtension type; the message goes to ProtoMessageBase unchanged.
 */
public final class ProtoRecordWrapper extends ProtoMessageBase implements ProtoExtension {
    public ProtoRecordWrapper(com.google.protobuf.c message) {
        super(message);
    }
}
