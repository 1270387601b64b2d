/*
 * Protobuf lite message builder over the given message that is also typed as a ProtoExtension.
 */
package app.core;

public final class ProtoRecordWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoExtension {
    public ProtoRecordWrapper(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
