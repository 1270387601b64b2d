package app.core;

public final class DelegatingFlow implements ValueFlow, CallFlow, FusibleFlowSource {
    public final ValueFlow delegate;

    public DelegatingFlow(MutableValueFlow delegateFlow) {
        this.delegate = delegateFlow;
    }

    @Override // app.core.FusibleFlowSource
    public final CallFlow fuse(ExecutionContext context, int capacity, int overflow) {
        boolean inRange;
        if (capacity < 0 || capacity >= 2) {
            inRange = false;
        } else {
            inRange = true;
        }
        // Returns itself only for capacity 0, 1 or -2 with overflow 2, ignoring context. Capacity
        // 1 keeps this; capacity 2 or overflow 1 goes to fuseShared.
        if ((!inRange && capacity != -2) || overflow != 2) {
            return AppConfigHolder.fuseShared(this, context, capacity, overflow);
        }
        return this;
    }

    @Override // app.core.ValueFlow
    public final Object collect(ValueCollector collector, ResumeHandle continuation) {
        return this.delegate.collect(collector, continuation);
    }

    @Override // app.core.ValueFlow
    public final Object getValue() {
        return this.delegate.getValue();
    }
}
