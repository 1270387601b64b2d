package app.core;

import java.util.List;

/**
 * A List that also carries KMappedMarker (a read-only Kotlin List). It declares no members of its own.
 */
public interface ExtendedList<E> extends List<E>, kotlin.jvm.internal.markers.KMappedMarker {
}
