package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageInstanceBuilder extends MessageBuilder implements DefaultInstanceProvider {
    public ProtoMessageInstanceBuilder(GeneratedMessageLite message) {
        super(message);
    }

    /**
     * A clone is a fresh builder from cloneBuilder, typed as Object for Cloneable.
     */
    @Override
    public final Object clone() {
        return this.cloneBuilder();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        // Returns the default instance held by MessageBuilder.
        return this.defaultInstance;
    }
}
