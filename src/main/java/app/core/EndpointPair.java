/*
 * Immutable pair of two RouteEntry values with value equality, a hash that combines both, and a
 * bracketed text form that prints equal entries only once.
 */
package app.core;

public final class EndpointPair {
    public final RouteEntry first;
    public final RouteEntry second;

    public EndpointPair(RouteEntry first, RouteEntry second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same class, so a subclass never matches; a null first field throws
        // NullPointerException when it is compared.
        if (obj == null || EndpointPair.class != obj.getClass()) {
            return false;
        }
        EndpointPair endpointPair = (EndpointPair) obj;
        return this.first.equals(endpointPair.first) && this.second.equals(endpointPair.second);
    }

    public final int hashCode() {
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        RouteEntry routeEntry = this.first;
        sb.append(routeEntry);
        RouteEntry routeEntry2 = this.second;
        // Equal entries print once, as [a]; different entries print as [a, b].
        return LifecycleSetterSynchronizer2.join(sb, routeEntry.equals(routeEntry2) ? "" : ", ".concat(routeEntry2.toString()), "]");
    }
}
