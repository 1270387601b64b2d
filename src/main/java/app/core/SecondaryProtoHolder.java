/*
 * Protobuf lite Builder over the given message that is also typed as an AudioRouteListener.
 */
package app.core;

public final class SecondaryProtoHolder extends com.google.protobuf.GeneratedMessageLite.Builder implements AudioRouteListener {
    public SecondaryProtoHolder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
