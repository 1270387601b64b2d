package app.core;

public final class IndexingEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final IndexingCollector collector;

    public IndexingEmitContinuation(IndexingCollector collector, SuspendContinuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The top bit of label marks this frame as resuming before emit is re-entered with it.
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
