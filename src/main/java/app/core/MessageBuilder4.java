/*
 * A message builder tied to one default ProtoMessage. It reports that instance as its default and
 * clones by calling cloneBuilder from the base class.
 */
package app.core;

import app.core.ProtoMessage;

public final class MessageBuilder4 extends MessageBuilder implements DefaultInstanceProvider {
    public MessageBuilder4(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }
}
