package app.core;

/**
 * Concrete subclass of {@link ProtoMessageBase} that implements {@link BaseListener}.
 */
public final class ProtoMessageB extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {

    /**
     * Creates a new instance of ProtoMessageB with the given constructor argument.
     *
     * @param c the constructor parameter passed to the base class
     */
    public ProtoMessageB(com.google.protobuf.GeneratedMessageLite c) {
        // Hands the argument straight to the base class; no fields are added.
        super(c);
    }
}
