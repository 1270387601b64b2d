package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilderWrapper extends MessageBuilder implements DefaultInstanceProvider {
    public final byte kind;

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        switch (this.kind) {
            case 0:
                return ((MessageBuilderWrapper) this).defaultInstance;
            case 1:
                return ((MessageBuilderWrapper) this).defaultInstance;
            case 2:
                return ((MessageBuilderWrapper) this).defaultInstance;
            case 3:
                return ((MessageBuilderWrapper) this).defaultInstance;
            case 4:
                return ((MessageBuilderWrapper) this).defaultInstance;
            default:
                return ((MessageBuilderWrapper) this).defaultInstance;
        }
    }

    @Override
    public final Object clone() {
        switch (this.kind) {
            case 0:
                return cloneBuilder();
            case 1:
                return cloneBuilder();
            case 2:
                return cloneBuilder();
            case 3:
                return cloneBuilder();
            case 4:
                return cloneBuilder();
            default:
                return cloneBuilder();
        }
    }

    public MessageBuilderWrapper(GeneratedMessageLite defaultMessage, byte b) {
        super(defaultMessage);
        this.kind = b;
    }
}
