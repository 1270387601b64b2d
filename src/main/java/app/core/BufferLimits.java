package app.core;

/**
 * Bounds of the pooled char buffers that CodedStreamReader recycles: the pool keeps fewer than
 * MAX_POOLED chars in total. The system property kotlinx.serialization.json.pool.size sets it, as it
 * does for kotlinx.serialization's own char pool; without a valid number it is 2,097,152.
 */
public final class BufferLimits {
    public static final int MAX_POOLED;

    static {
        int size = 2097152;
        try {
            String value = System.getProperty("kotlinx.serialization.json.pool.size");
            if (value != null) {
                size = Integer.parseInt(value);
            }
        } catch (RuntimeException e) {
            // An unreadable or non-numeric property keeps the default.
        }
        MAX_POOLED = size;
    }

    private BufferLimits() {
    }
}
