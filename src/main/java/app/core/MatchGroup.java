/*
 * Pairs a string with an IntRange; equals and hashCode both use value and range, so two groups are
 * equal exactly when both parts are equal. value and range must be non-null, or hashCode and
 * equals throw NullPointerException.
 */
package app.core;

import kotlin.ranges.IntRange;

public final class MatchGroup {
    public final IntRange range;
    public final String value;

    public MatchGroup(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }

    @Override
    public int hashCode() {
        return (this.value.hashCode() * 31) + this.range.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof MatchGroup) && this.value.equals(((MatchGroup) other).value) && this.range.equals(((MatchGroup) other).range);
        }
        return true;
    }
}
