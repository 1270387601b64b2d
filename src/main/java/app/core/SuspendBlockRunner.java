package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class SuspendBlockRunner extends ContinuationImpl {
    public final Function2 block;
    public final Continuation receiver;
    public byte state;

    public SuspendBlockRunner(Continuation completion, CoroutineContext coroutineContext, Function2 block, Continuation receiver) {
        super(completion, coroutineContext);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte b = this.state;
        if (b != 0) {
            if (b == 1) {
                this.state = (byte) 2;
                ResultKt.throwOnFailure(result);
                return result;
            }
            StateErrors.fail("This coroutine had already completed");
            return null;
        }
        this.state = (byte) 1;
        ResultKt.throwOnFailure(result);
        Function2 suspendFunction2 = this.block;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(suspendFunction2, 2);
        return suspendFunction2.invoke(this.receiver, this);
    }
}
