package app.core;

/**
 * Protobuf builder that only forwards its parent to ProtoMessageBase.
 */
public final class SessionRequestBuilder extends ProtoMessageBase implements BaseListener {
    public SessionRequestBuilder(com.google.protobuf.c parent) {
        super(parent);
    }
}
