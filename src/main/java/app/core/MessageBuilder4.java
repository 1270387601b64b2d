package app.core;

import app.core.ou1;

public final class MessageBuilder4 extends MessageBuilder implements DefaultInstanceProvider {
    public MessageBuilder4(ou1 defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final ou1 getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }
}
