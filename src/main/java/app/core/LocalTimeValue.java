/*
 * Immutable wrapper around a LocalTime that is serialized through LocalTimeSerializer. compareTo,
 * equals, hashCode and toString all delegate to the wrapped value. MIN and MAX wrap LocalTime.MIN
 * and LocalTime.MAX.
 */
package app.core;

import java.io.Serializable;
import java.time.LocalTime;

@kotlinx.serialization.Serializable(with = LocalTimeSerializer.class)
public final class LocalTimeValue implements Comparable, Serializable {
    private static final LocalTimeValue MAX;
    private static final LocalTimeValue MIN;
    public static final AuthResultSerializerAccess Companion = new AuthResultSerializerAccess();
    private static final long serialVersionUID = 0;
    private final LocalTime value;

    static {
        LocalTime min = LocalTime.MIN;
        MIN = new LocalTimeValue(min);
        LocalTime max = LocalTime.MAX;
        MAX = new LocalTimeValue(max);
    }

    /**
     * No null check is made; a null value would make compareTo, hashCode and toString throw
     * NullPointerException.
     */
    public LocalTimeValue(LocalTime localTime) {
        this.value = localTime;
    }

    public final LocalTime getValue() {
        return this.value;
    }

    @Override
    public final int compareTo(Object obj) {
        // Any argument that is not a LocalTimeValue raises ClassCastException instead of returning
        // an order.
        return this.value.compareTo(((LocalTimeValue) obj).value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LocalTimeValue && Objects2.areEqual(this.value, ((LocalTimeValue) obj).value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value.toString();
    }
}
