/*
 * Wraps a java.time LocalDateTime as an immutable value whose ordering, equality and hashing all
 * come from the wrapped date-time, with getters for its calendar and clock fields, and it
 * serializes as ISO-8601 text through the serializer named in its annotation.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.time.LocalDateTime;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer;

@kotlinx.serialization.Serializable(with = LocalDateTimeIso8601Serializer.class)
public final class DateTimeValue implements Comparable, Serializable {
    private static final long serialVersionUID = 0L;
    public static final DateTimeValueCompanion Companion = new DateTimeValueCompanion();
    private static final DateTimeValue MIN = new DateTimeValue(LocalDateTime.MIN);
    private static final DateTimeValue MAX = new DateTimeValue(LocalDateTime.MAX);
    private final LocalDateTime value;

    public DateTimeValue(LocalDateTime value) {
        this.value = value;
    }

    public final LocalDate getDate() {
        // Converts to the kotlinx LocalDate type, which drops the time of day.
        return new LocalDate(value.toLocalDate());
    }

    public final int getDayOfMonth() {
        return value.getDayOfMonth();
    }

    public final int getHour() {
        return value.getHour();
    }

    @Override
    public final int compareTo(Object o) {
        // The cast is unchecked, so comparing with any other type throws ClassCastException; order
        // is chronological.
        DateTimeValue other = (DateTimeValue) o;
        return value.compareTo(other.value);
    }

    public final int getMinute() {
        return value.getMinute();
    }

    public final int getMonthNumber() {
        // Gives 1 to 12, with January as 1.
        return value.getMonthValue();
    }

    @Override
    public final boolean equals(Object o) {
        // Only the wrapped value decides equality, which agrees with hashCode.
        return this == o || o instanceof DateTimeValue && Intrinsics.areEqual(value, ((DateTimeValue) o).value);
    }

    public final int getSecond() {
        return value.getSecond();
    }

    public final LocalDateTime getValue() {
        return value;
    }

    public final int getYear() {
        return value.getYear();
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        // LocalDateTime's text leaves out the seconds when they are zero.
        return value.toString();
    }
}
