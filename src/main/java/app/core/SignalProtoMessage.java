/*
 * A protobuf-lite builder that starts from the message given to the constructor and also
 * implements AppStateListener.
 */
package app.core;

public final class SignalProtoMessage extends com.google.protobuf.GeneratedMessageLite.Builder implements AppStateListener {
    public SignalProtoMessage(com.google.protobuf.GeneratedMessageLite c) {
        super(c);
    }
}
