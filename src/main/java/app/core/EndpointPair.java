/*
 * Immutable pair of seek points with value equality, a hash mixing both points, and a bracketed
 * text form that shows one point when both are equal.
 */
package app.core;

import androidx.media3.extractor.SeekPoint;

public final class EndpointPair {
    public final SeekPoint first;
    public final SeekPoint second;

    public EndpointPair(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EndpointPair.class != obj.getClass()) {
            return false;
        }
        EndpointPair endpointPair = (EndpointPair) obj;
        return this.first.equals(endpointPair.first) && this.second.equals(endpointPair.second);
    }

    public final int hashCode() {
        // Order matters: first is weighted by 31, so swapping the points usually changes the hash.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        SeekPoint routeEntry = this.first;
        sb.append(routeEntry);
        SeekPoint routeEntry2 = this.second;
        // Equal points print as "[p]", different ones as "[p, q]".
        return StringJoiner.appendAll(sb, routeEntry.equals(routeEntry2) ? "" : ", ".concat(routeEntry2.toString()), "]");
    }
}
