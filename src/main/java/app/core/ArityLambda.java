/*
 * Base for suspend lambdas that records a fixed arity and inherits continuation handling from
 * ContinuationImpl.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

public abstract class ArityLambda extends ContinuationImpl implements ArityFunction {
    private final int arity;

    public ArityLambda(int i, Continuation continuation) {
        super(continuation);
        this.arity = i;
    }

    public int getArity() {
        return this.arity;
    }

    public String toString() {
        String render;
        // With no completion attached, the lambda's own rendering is used; otherwise
        // ContinuationImpl's string is used.
        if (getCompletion() == null) {
            render = Reflection.renderLambdaToString(this);
        } else {
            render = super.toString();
        }
        return render;
    }
}
