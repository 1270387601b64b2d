/*
 * Builder for a ProtoMessageBase: clone delegates to cloneBuilder, and the default instance is the
 * inherited defaultInstance field.
 */
package app.core;

public final class ProtoMessage2 extends MessageBuilder implements DefaultInstanceProvider {
    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final ProtoMessageBase getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    public ProtoMessage2(ProtoMessageBase message) {
        super(message);
    }
}
