/*
 * Mutable value of a sign and three optional integers, with null meaning unset. copy builds a new
 * instance over the same field values, equals compares all four null-safely through
 * Objects2.areEqual, and toString renders unset parts visibly.
 */
package app.core;

import kotlinx.datetime.internal.format.parser.Copyable;

public final class TriStateVersion implements Copyable {

    public Boolean negative;

    public Integer first;

    public Integer second;

    public Integer third;

    public TriStateVersion(Boolean negative, Integer first, Integer second, Integer third) {
        this.negative = negative;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object copy() {
        // Boolean and Integer are immutable, so sharing them keeps the copy independent of later
        // field assignments.
        return new TriStateVersion(this.negative, this.first, this.second, this.third);
    }

    public boolean equals(Object obj) {
        if (obj instanceof TriStateVersion) {
            TriStateVersion other = (TriStateVersion) obj;
            if (Objects2.areEqual(this.negative, other.negative) && Objects2.areEqual(this.first, other.first) && Objects2.areEqual(this.second, other.second) && Objects2.areEqual(this.third, other.third)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        Boolean negative = this.negative;
        int hash = negative != null ? negative.hashCode() : 0;
        Integer first = this.first;
        int hash1 = hash + (first != null ? first.hashCode() : 0);
        Integer second = this.second;
        int hash2 = hash1 + (second != null ? second.hashCode() : 0);
        Integer third = this.third;
        // The hash is the plain sum of the four hashes with null as 0; for true,1,2,3 it is
        // 1231+1+2+3 = 1237, and swapped values such as 1,2,3 and 3,2,1 collide.
        return hash2 + (third != null ? third.hashCode() : 0);
    }

    public String toString() {
        Boolean negative = this.negative;
        // The sign is "-" for true, "+" for false and a space for null; unset numbers print "??",
        // so false,5,null,30 gives "+5:??:30".
        StringBuilder sb = new StringBuilder(negative != null ? negative.booleanValue() ? "-" : "+" : " ");
        Integer first = this.first;
        StringBuilder firstAppended = sb.append(first != null ? first : "??");
        firstAppended.append(':');
        Integer second = this.second;
        StringBuilder secondAppended = firstAppended.append(second != null ? second : "??");
        secondAppended.append(':');
        Integer third = this.third;
        secondAppended.append(third != null ? third : "??");
        return secondAppended.toString();
    }
}
