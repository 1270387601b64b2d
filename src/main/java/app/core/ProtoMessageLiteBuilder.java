package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageLiteBuilder extends MessageBuilder implements DefaultInstanceProvider {
    public ProtoMessageLiteBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public Object clone() {
        // Delegates to cloneBuilder, so this is a builder clone, not Object.clone.
        return cloneBuilder();
    }

    @Override
    public GeneratedMessageLite getDefaultInstanceForType() {
        // Returns the instance passed to the constructor.
        GeneratedMessageLite result = this.defaultInstance;
        return result;
    }
}
