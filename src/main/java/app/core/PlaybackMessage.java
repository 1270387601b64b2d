/*
 * A message posted to a PlaybackEngine. The caller sends it once with send(), and the engine later
 * reports completion through markProcessed. A caller on another thread may block in
 * blockUntilProcessed until that report arrives or a timeout passes. The synchronized methods
 * share deleted and delivered, and notifyAll wakes the waiter.
 */
package app.core;

import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.TimeoutException;

public final class PlaybackMessage {
    public boolean deleted;
    public boolean isSent;
    public boolean delivered;
    public short payload;
    public Object result;
    public final PlaybackEngine sender;
    public final ItemCallback target;
    public final Looper looper;
    public final TimeSource clock;

    public PlaybackMessage(PlaybackEngine engine, ItemCallback item, PlaybackTimeline timeline, int index, TimeSource clock, Looper looper) {
        this.sender = engine;
        this.target = item;
        this.looper = looper;
        this.clock = clock;
    }

    /**
     * Requires that send() has already run and that the caller is not on the looper's thread.
     * Otherwise checkState rejects the call.
     */
    public final synchronized void blockUntilProcessed(long timeoutMs) throws InterruptedException, TimeoutException {
        CoroutineLauncher.checkState(this.isSent);
        CoroutineLauncher.checkState(this.looper.getThread() != Thread.currentThread());
        long deadline = timeoutMs + SystemClock.elapsedRealtime();
        long remaining = timeoutMs;
        boolean processed;
        // remaining is recomputed from a fixed deadline after each wake, so early wakes do not
        // extend the wait. With a 500 ms timeout and a wake at 200 ms, it waits 300 more. A
        // timeout of 0 or less throws at once unless the message is already processed.
        while (true) {
            processed = this.deleted;
            if (processed || remaining <= 0) {
                break;
            }
            wait(remaining);
            remaining = deadline - SystemClock.elapsedRealtime();
        }
        if (!processed) {
            throw new TimeoutException("Message delivery timed out.");
        }
    }

    public final synchronized void markProcessed(boolean isDelivered) {
        // Delivery is ORed, so once true it stays true even if a later call passes false.
        this.delivered = isDelivered | this.delivered;
        this.deleted = true;
        notifyAll();
    }

    public final void send() {
        // isSent is set before the engine check, so a second send fails even when the first was
        // ignored.
        CoroutineLauncher.checkState(!this.isSent);
        this.isSent = true;
        PlaybackEngine engine = this.sender;
        synchronized (engine) {
            if (!engine.released && engine.playbackLooper.getThread().isAlive()) {
                engine.handler.createMessage(14, this).send();
            } else {
                Objects2.logWarning("Ignoring messages sent after release.");
                markProcessed(false);
            }
        }
    }
}
