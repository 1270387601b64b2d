package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public int state;
    public Object result;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks a resumption, which is why loadString is re-entered here with null
        // arguments.
        this.state |= Integer.MIN_VALUE;
        return LibraryLambdas.invokeStatic("org.jetbrains.compose.resources.StringResourcesKt", "loadString", null, null, null, this);
    }

    public ResumeContinuation2(Continuation completion) {
        super(completion);
    }
}
