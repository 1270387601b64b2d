/*
 * A protobuf-lite builder that starts from the message given to the constructor and also
 * implements BaseListener.
 */
package app.core;

public final class DataProtoMessage extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public DataProtoMessage(com.google.protobuf.GeneratedMessageLite c) {
        super(c);
    }
}
