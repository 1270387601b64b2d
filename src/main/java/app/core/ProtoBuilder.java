package app.core;

public final class ProtoBuilder extends ProtoMessageBase implements BaseListener {
    /**
     * Holds no state of its own; construction passes straight to the base class.
     */
    public ProtoBuilder(com.google.protobuf.c alterTable) {
        super(alterTable);
    }
}
