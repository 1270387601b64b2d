/*
 * Delegates message-factory lookups to an ordered array of factories, and the first factory that
 * supports a class wins. The factories field must be set before either method is called.
 */
package app.core;

public final class CompositeMessageFactory implements MessageFactory {
    public MessageFactory[] factories;

    @Override // app.core.MessageFactory
    public final boolean isSupported(Class cls) {
        for (MessageFactory messageFactory : this.factories) {
            if (messageFactory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override // app.core.MessageFactory
    public final MessageInfo factoryFor(Class cls) {
        // Order matters. When two factories support the same class, only the earlier one is asked
        // for its MessageInfo.
        for (MessageFactory messageFactory : this.factories) {
            if (messageFactory.isSupported(cls)) {
                return messageFactory.factoryFor(cls);
            }
        }
        // Runs only when no factory matched. If Checks.fail returns, the method returns null.
        Checks.fail("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }
}
