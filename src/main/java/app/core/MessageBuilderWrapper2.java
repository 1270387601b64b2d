package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilderWrapper2 extends MessageBuilder implements DefaultInstanceProvider {
    public MessageBuilderWrapper2(GeneratedMessageLite protoMessage) {
        super(protoMessage);
    }

    @Override // app.core.DefaultInstanceProvider
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }
}
