/*
 * MessageBuilder subclass that reports the builder's defaultInstance as its default instance and
 * implements clone by delegating to cloneBuilder.
 */
package app.core;

public final class MessageBuilderWrapper2 extends MessageBuilder implements DefaultInstanceProvider {
    public MessageBuilderWrapper2(ProtoMessage protoMessage) {
        super(protoMessage);
    }

    @Override // app.core.DefaultInstanceProvider
    public final ProtoMessage getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }
}
