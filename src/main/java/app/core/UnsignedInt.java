/*
 * Wraps an int read as an unsigned 32-bit value. Ordering and text treat the bits as 0 to
 * 4294967295, while equality and hashing use the raw bits.
 */
package app.core;

public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        int other = ((UnsignedInt) obj).value;
        // Flipping the sign bit makes a signed comparison order the values as unsigned.
        return Objects2.compareInts(this.value ^ Integer.MIN_VALUE, other ^ Integer.MIN_VALUE);
    }

    @Override
    public final String toString() {
        int i = this.value;
        // Widening to long and masking with 0xFFFFFFFF removes the sign extension; for example,
        // value -1 prints as 4294967295.
        return String.valueOf(((long) i) & 4294967295L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UnsignedInt) {
            return this.value == ((UnsignedInt) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }
}
