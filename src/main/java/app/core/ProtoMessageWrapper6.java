/*
 * Protobuf lite builder that starts from the given default message and also implements
 * BaseListener, adding no members of its own.
 */
package app.core;

public final class ProtoMessageWrapper6 extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtoMessageWrapper6(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
