/*
 * Semaphore tuning numbers and marker objects, all fixed once at class load.
 */
package app.core;

public abstract class SemaphoreSettings {
    public static final OutputPrefixType BROKEN;
    public static final OutputPrefixType CANCELLED;
    public static final int MAX_SPIN_CYCLES;
    public static final OutputPrefixType PERMIT;
    public static final int SEGMENT_SIZE;
    public static final OutputPrefixType TAKEN;

    static {
        // The spin limit comes from getIntProperty given this property key together with 100 and
        // 12.
        int maxSpinCycles = PermissionChecker.getIntProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        MAX_SPIN_CYCLES = maxSpinCycles;
        // The four markers are separate objects built with the same byte argument 8, so only
        // identity and name tell them apart.
        PERMIT = new OutputPrefixType("PERMIT", (byte) 8);
        TAKEN = new OutputPrefixType("TAKEN", (byte) 8);
        BROKEN = new OutputPrefixType("BROKEN", (byte) 8);
        CANCELLED = new OutputPrefixType("CANCELLED", (byte) 8);
        // Segment size is read the same way as the spin limit, here with 16 alongside 12.
        int segmentSize = PermissionChecker.getIntProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
        SEGMENT_SIZE = segmentSize;
    }
}
