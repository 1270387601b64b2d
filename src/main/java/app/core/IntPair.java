/*
 * Holds a nullable year and month number as a kotlinx-datetime parser container. getYear and
 * setYear use first, and getMonthNumber and setMonthNumber use second. copy, equals, hashCode and
 * toString all handle either field being null.
 */
package app.core;

import kotlinx.datetime.format.YearMonthFieldContainer;
import kotlinx.datetime.internal.format.parser.Copyable;

public final class IntPair implements Copyable, YearMonthFieldContainer {
    public Integer first;
    public Integer second;

    public IntPair(Integer first, Integer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object copy() {
        // Integer values are immutable, so sharing them leaves the copy independent. Later setYear
        // or setMonthNumber calls on either pair do not affect the other.
        return new IntPair(this.first, this.second);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntPair)) {
            return false;
        }
        IntPair intPair = (IntPair) obj;
        // Nulls compare through Objects2.areEqual, so two pairs that both lack a month can still
        // be equal.
        return Objects2.areEqual(this.first, intPair.first) && Objects2.areEqual(this.second, intPair.second);
    }

    @Override
    public final void setMonthNumber(Integer second) {
        this.second = second;
    }

    @Override
    public final Integer getYear() {
        return this.first;
    }

    @Override
    public final int hashCode() {
        Integer first = this.first;
        // A null field hashes as 0. For example, first 2024 and second 5 give 2024*31 + 5 = 62749.
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        Integer second = this.second;
        return hashCode + (second != null ? second.hashCode() : 0);
    }

    @Override
    public final void setYear(Integer first) {
        this.first = first;
    }

    @Override
    public final Integer getMonthNumber() {
        return this.second;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        Object first = this.first;
        // A missing field prints as "??", so first 2024 with second null renders "2024-??".
        builder.append(first == null ? "??" : first);
        builder.append('-');
        Integer second = this.second;
        builder.append(second != null ? (Object) second : "??");
        return builder.toString();
    }
}
