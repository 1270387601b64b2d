package app.core;

import kotlin.time.Clock;
import kotlin.time.Instant;

/**
 * A merged class that other classes build with a kind byte. Kinds 1 and 2 are the clock
 * ExecutorHolder picks by SDK level (both read the system clock here); SecureCommApp stores the
 * kind 24 instance in ServiceLocator.signalHolder. Only the kind is kept.
 */
public final class AudioLogger implements Clock {
    public final int kind;

    public AudioLogger() {
        this((byte) 0);
    }

    public AudioLogger(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Instant now() {
        return Clock.System.INSTANCE.now();
    }
}
