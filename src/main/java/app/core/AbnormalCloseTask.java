package app.core;

public final class AbnormalCloseTask implements Runnable {

    public final HandlerHolder owner;

    public final int code;
    public final long timestamp;
    public final long duration;

    public AbnormalCloseTask(HandlerHolder handlerHolder, int i, long j, long j2) {
        this.owner = handlerHolder;
        this.code = i;
        this.timestamp = j;
        this.duration = j2;
    }

    @Override
    public final void run() {
        // The last frame in the player's list times the event. An empty list sends a null frame to
        // the collector's event time. The code, timestamp and duration travel with it unchanged.
        this.owner.listener.onBandwidthSample(this.code, this.timestamp, this.duration);
    }
}
