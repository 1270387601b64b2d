package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ExtractContinuation extends ContinuationImpl {
    public int index;
    public String key;
    public Mutex pendingResult;
    public Object result;
    public boolean done;
    public String token;
    public int bitState;
    public final E2EHelper owner;

    public ExtractContinuation(E2EHelper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.bitState |= Integer.MIN_VALUE;
        return this.owner.processMessageInternal(null, null, false, this);
    }
}
