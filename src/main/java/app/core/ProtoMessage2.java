package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage2 extends MessageBuilder implements DefaultInstanceProvider {
    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    public ProtoMessage2(GeneratedMessageLite message) {
        super(message);
    }
}
