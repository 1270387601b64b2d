package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for CallEventCollector.refreshSession.
 */
public final class ResumeContinuation extends ContinuationImpl {

    public Credentials savedSession;
    public int savedInt0;
    public int savedInt1;
    public int savedInt2;
    public long savedLong;
    public Object result;
    public int resumeFlags;
    public final CallEventCollector owner;

    public ResumeContinuation(CallEventCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit before re-entering refreshSession with a null argument. The
        // saved fields carry its state across the suspension.
        this.resumeFlags |= 0x80000000;
        return owner.refreshSession(null, this);
    }
}
