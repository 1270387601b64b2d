/*
 * Holds constants for the coroutine semaphore, set once when the class loads: two tunables read
 * from system properties and four distinct marker symbols.
 */
package app.core;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class SemaphoreSettings {
    public static final Symbol BROKEN;
    public static final Symbol CANCELLED;
    public static final int MAX_SPIN_CYCLES;
    public static final Symbol PERMIT;
    public static final int SEGMENT_SIZE;
    public static final Symbol TAKEN;

    static {
        // Defaults to 100 spin cycles when the property is unset; the allowed range is 1 to
        // Integer.MAX_VALUE.
        int maxSpinCycles = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
        MAX_SPIN_CYCLES = maxSpinCycles;
        PERMIT = new Symbol("PERMIT");
        TAKEN = new Symbol("TAKEN");
        BROKEN = new Symbol("BROKEN");
        CANCELLED = new Symbol("CANCELLED");
        // Default segment size is 16 under the same range; a property change only counts if set
        // before this class first loads.
        int segmentSize = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
        SEGMENT_SIZE = segmentSize;
    }
}
