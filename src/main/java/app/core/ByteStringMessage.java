/*
 * A final protobuf lite builder that passes the given message straight to the GeneratedMessageLite
 * builder constructor.
 */
package app.core;

public final class ByteStringMessage extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageMarker {
    public ByteStringMessage(com.google.protobuf.GeneratedMessageLite source) {
        super(source);
    }
}
