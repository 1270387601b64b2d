/*
 * Runs one of three actions on a SampleQueue2, chosen by kind: 0 calls update, 1 asks the callback
 * to continue loading unless the queue is released, and any other kind only sets pendingRetry.
 */
package app.core;

public final class DispatchRunnable2
implements Runnable {
    public final byte kind;
    public final SampleQueue2 target;

    @Override
    public final void run() {
        byte by = this.kind;
        MediaPeriodCallback mediaPeriodCallback = null;
        SampleQueue2 sampleQueue = this.target;
        switch (by) {
            default: {
                sampleQueue.pendingRetry = true;
                return;
            }
            case 1: {
                boolean bl = sampleQueue.released;
                if (bl) return;
                mediaPeriodCallback = sampleQueue.callback;
                // Throws if no callback is set, instead of calling through null.
                mediaPeriodCallback.getClass();
                mediaPeriodCallback.onContinueLoadingRequested(sampleQueue);
                return;
            }
            case 0: 
        }
        sampleQueue.update();
    }

    public DispatchRunnable2(SampleQueue2 sampleQueue, byte by) {
        this.kind = by;
        this.target = sampleQueue;
    }
}
