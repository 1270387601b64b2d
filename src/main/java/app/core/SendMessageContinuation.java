/*
 * Holds the suspension state of IncomingMessageProcessor.handleIncoming: content, session and
 * stateBits keep values across a suspension. invokeSuspend stores the resumed value in result,
 * sets the sign bit of stateBits, and calls handleIncoming again with null and this object.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.welrotra.domain.model.MessageContent;

public final class SendMessageContinuation extends ContinuationImpl {
    public final IncomingMessageProcessor owner;
    public MessageContent content;
    public CallRecord session;
    public Object result;
    public int stateBits;

    public SendMessageContinuation(IncomingMessageProcessor incomingMessageProcessor, Continuation continuation) {
        super(continuation);
        this.owner = incomingMessageProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.handleIncoming(null, this);
    }
}
