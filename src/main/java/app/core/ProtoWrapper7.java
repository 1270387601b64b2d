package app.core;

/**
 * Adds no state; all behavior and content handling live in ProtoMessageBase.
 */
public final class ProtoWrapper7 extends ProtoMessageBase implements BaseListener {
    public ProtoWrapper7(com.google.protobuf.c content) {
        super(content);
    }
}
