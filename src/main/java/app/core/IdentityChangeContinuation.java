/*
 * Suspended state for acknowledging an identity change. It stores the resumed value, sets the sign
 * bit of state and re-enters acknowledgeIdentityChange with a null first argument and itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IdentityChangeContinuation extends ContinuationImpl {
    public final ChatCryptoProvider provider;
    public Object result;
    public int state;

    public IdentityChangeContinuation(ChatCryptoProvider chatCryptoProvider, Continuation continuation) {
        super(continuation);
        this.provider = chatCryptoProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.provider.acknowledgeIdentityChange(null, this);
    }
}
