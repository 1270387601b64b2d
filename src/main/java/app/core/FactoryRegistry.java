/*
 * Combines several MessageFactory instances into one. supports is true when any entry supports the
 * class, and factoryFor delegates to the first entry in array order that supports it. When no
 * entry does, factoryFor logs a warning and returns null. The public factories array must be set
 * before use; if it is null, both methods throw NullPointerException.
 */
package app.core;

public final class FactoryRegistry implements MessageFactory {
    public MessageFactory[] factories;

    @Override
    public boolean supports(Class<?> clazz) {
        for (MessageFactory factory : this.factories) {
            if (factory.supports(clazz)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MessageInfo factoryFor(Class<?> clazz) {
        MessageFactory[] factories = this.factories;
        MessageFactory messageFactory = null;
        int i = 0;
        int length = factories.length;
        while (true) {
            if (i >= length) {
                break;
            }
            MessageFactory candidate = factories[i];
            if (candidate.supports(clazz)) {
                messageFactory = candidate;
                break;
            }
            i++;
        }
        MessageFactory supportingFactory = messageFactory;
        if (supportingFactory == null) {
            Logger.warn("No factory is available for message type: ".concat(clazz.getName()));
            return null;
        }
        return supportingFactory.factoryFor(clazz);
    }
}
