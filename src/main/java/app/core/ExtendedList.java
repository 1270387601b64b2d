/*
 * Combines the List contract with MutableIteratorMarker and adds no members of its own.
 */
package app.core;

import java.util.List;

public interface ExtendedList<E> extends List<E>, MutableIteratorMarker {
}
