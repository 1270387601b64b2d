package app.core;

public final class ProtoMessageLiteBuilder extends MessageBuilder implements DefaultInstanceProvider {
    public ProtoMessageLiteBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public Object clone() {
        // Delegates to cloneBuilder, so this is a builder clone, not Object.clone.
        return cloneBuilder();
    }

    @Override
    public ProtoMessage getDefaultInstanceForType() {
        // Returns the instance passed to the constructor.
        ProtoMessage result = this.defaultInstance;
        return result;
    }
}
