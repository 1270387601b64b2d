/*
 * Keeps LanguageCache.refreshLanguage's suspended state between resumptions: the result, a label
 * and two saved locals. Resuming stores the result, sets the label's sign bit, and re-enters
 * refreshLanguage with this same object.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public String L$0;
    public long J$0;
    public Object result;
    public int label;
    public final LanguageCache owner;

    public OwnerContinuation(LanguageCache languageCache, Continuation continuation) {
        super(continuation);
        this.owner = languageCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshLanguage(this);
    }
}
