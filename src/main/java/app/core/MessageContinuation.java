/*
 * Holds a suspended call of MessageEventCollector.scheduleSelfDestruct, with fields for a Message
 * and a String. On resume it stores the result, sets label's sign bit and calls
 * scheduleSelfDestruct again with null and itself.
 */
package app.core;

import com.welrotra.domain.model.Message;

public final class MessageContinuation extends ContinuationImpl {
    public Message savedMessage;
    public String savedText;
    public Object result;
    public int label;
    public final MessageEventCollector messageEventCollector;

    public MessageContinuation(MessageEventCollector messageEventCollector, Continuation continuation) {
        super(continuation);
        this.messageEventCollector = messageEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.messageEventCollector.scheduleSelfDestruct(null, this);
    }
}
