/*
 * Wraps one AtomicInteger starting at zero, so the count can be shared across threads.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdCounter {
    public final AtomicInteger count = new AtomicInteger(0);
}
