package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilder4 extends MessageBuilder implements DefaultInstanceProvider {
    public MessageBuilder4(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }
}
