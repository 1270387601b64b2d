package app.core;

/**
 * Concrete subclass of {@link ProtoMessageBase} that implements {@link ProtoMessageAOrBuilder}.
 */
public final class ProtoMessageA extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageAOrBuilder {

    /**
     * Creates a new instance of ProtoMessageA with the given constructor argument.
     *
     * @param c the constructor parameter passed to the base class
     */
    public ProtoMessageA(com.google.protobuf.GeneratedMessageLite c) {
        // Passes the argument straight through; this class adds no state of its own.
        super(c);
    }
}
