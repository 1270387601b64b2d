/*
 * Builder over a protobuf-lite message: clone delegates to cloneBuilder, and
 * getDefaultInstanceForType returns the default instance given to the constructor.
 */
package app.core;

public final class LiteMessageBuilder2 extends MessageBuilder implements DefaultInstanceProvider {
    public LiteMessageBuilder2(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }
}
