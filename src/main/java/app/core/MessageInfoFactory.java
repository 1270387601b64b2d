/*
 * Resolves protobuf lite message info by class. With kind 0, messageInfoFor takes a
 * GeneratedMessageLite subclass, fetches its default instance and asks it to build its message
 * info, while isSupported accepts exactly such subclasses. Any other kind reports no support and
 * throws if asked for info.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageInfoFactory implements MessageInfoProvider {
    /**
     * Shared instance with kind 0, the only kind that resolves anything.
     */
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory((byte) 0);
    public final byte kind;

    public MessageInfoFactory(byte kind) {
        this.kind = kind;
    }

    // Only kind 0 resolves message info; any other kind is never expected to be queried
    @Override
    public final MessageInfo messageInfoFor(Class cls) {
        switch (this.kind) {
            case 0: {
                MessageInfo messageInfo = null;
                if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
                    try {
                        messageInfo = (MessageInfo) GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite.class)).buildMessageInfo();
                    } catch (Exception e) {
                        // A failure while building is reported with the class name; if the report
                        // returns, the result is null.
                        FailureHelper.reportFailure("Unable to get message info for ".concat(cls.getName()), e);
                    }
                } else {
                    // A class outside the lite hierarchy is reported as unsupported rather than
                    // resolved.
                    ErrorReporter2.reportUnsupported("Unsupported message type: ".concat(cls.getName()));
                }
                return messageInfo;
            }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean isSupported(Class cls) {
        switch (this.kind) {
            case 0:
                return GeneratedMessageLite.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }
}
