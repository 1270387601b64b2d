package app.core;

import app.core.by0;
import app.core.cy0;

public final class EmitContinuation3 extends cy0 {

    public Object result;
    public int label;
    public final FilteringCollector emitter;

    public EmitContinuation3(FilteringCollector filteringCollector, by0 continuation) {
        super(continuation);
        this.emitter = filteringCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells emit that it is resuming this frame, not starting a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
