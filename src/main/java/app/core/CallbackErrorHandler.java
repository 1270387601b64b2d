package app.core;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.JobNode;

public final class CallbackErrorHandler extends JobNode {

    public final Function1 handler;

    public CallbackErrorHandler(Function1 function1) {
        this.handler = function1;
    }

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        this.handler.invoke(th);
    }
}
