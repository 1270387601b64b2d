/*
 * Message info provider in which only kind 0 does anything: it serves LiteMessage subclasses, and
 * the shared instance uses that kind. For a supported class it asks the class's default instance
 * for its schema info through invokeMethod(3), and failures are reported with the class name. Any
 * other kind reports no type as supported and refuses lookups outright.
 */
package app.core;

public final class MessageInfoFactory2 implements MessageInfoProvider {

    public final byte kind;

    public static final MessageInfoFactory2 instance = new MessageInfoFactory2((byte) 0);

    public MessageInfoFactory2(byte kind) {
        this.kind = kind;
    }

    @Override // app.core.MessageInfoProvider
    public final boolean isSupported(Class messageType) {
        switch (this.kind) {
            case 0:
                if (LiteMessage.class.isAssignableFrom(messageType)) {
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override // app.core.MessageInfoProvider
    public final MessageSchemaInfo messageInfoFor(Class messageType) {
        switch (this.kind) {
            case 0:
                MessageSchemaInfo messageInfo = null;
                if (LiteMessage.class.isAssignableFrom(messageType)) {
                    try {
                        return (MessageSchemaInfo) LiteMessage.defaultInstanceOf(messageType.asSubclass(LiteMessage.class)).invokeMethod(3);
                    } catch (Exception e) {
                        Indexes.rethrow("Unable to get message info for ".concat(messageType.getName()), e);
                    }
                } else {
                    ErrorReporter2.throwIllegalArgument("Unsupported message type: ".concat(messageType.getName()));
                }
                return messageInfo;
            default:
                // Non-zero kinds are expected to be screened out by isSupported first, which
                // returns false for them.
                throw new IllegalStateException("This should never be called.");
        }
    }
}
