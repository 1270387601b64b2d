/*
 * Resumes MlsMessageHandler.sendMlsMessage after a suspension: invokeSuspend records the resumed
 * value, sets the top bit of label and returns whatever sendMlsMessage returns, suspension marker
 * included, without boxing.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final MlsMessageHandler owner;
    public String first;
    public String second;
    public String third;
    public Object result;
    public int label;

    public FetchContinuation(MlsMessageHandler owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendMlsMessage(null, null, null, this);
    }
}
