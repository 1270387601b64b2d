/*
 * Growable buffer of long values for kotlinx.serialization's primitive array building:
 * ensureCapacity enlarges values, size counts the filled prefix and is reported as the position,
 * and build returns a copy cut to that size.
 */
package app.core;

import java.util.Arrays;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class LongArrayList extends PrimitiveArrayBuilder {
    public long[] values;
    public int size;

    // Returns a copy trimmed to the filled length
    @Override
    public final Object build$kotlinx_serialization_core() {
        return Arrays.copyOf(this.values, this.size);
    }

    /**
     * Grows to the larger of the required count and twice the current length. Example: length 4
     * with required 5 gives 8, required 20 gives 20, and a zero-length array grows straight to
     * required.
     */
    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int required) {
        long[] current = this.values;
        if (current.length < required) {
            int doubled = current.length * 2;
            if (required < doubled) {
                required = doubled;
            }
            this.values = Arrays.copyOf(current, required);
        }
    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.size;
    }
}
