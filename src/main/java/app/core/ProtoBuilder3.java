package app.core;

/**
 * Adds no state; all behavior and content handling live in ProtoMessageBase.
 */
public final class ProtoBuilder3 extends ProtoMessageBase implements BaseListener {
    public ProtoBuilder3(com.google.protobuf.c content) {
        super(content);
    }
}
