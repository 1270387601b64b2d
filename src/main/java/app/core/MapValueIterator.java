/*
 * Wraps an iterator of Map.Entry objects and yields each entry's value, forwarding hasNext and
 * remove straight to the wrapped iterator.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public abstract class MapValueIterator implements Iterator {

    public final Iterator source;

    public MapValueIterator(Iterator it) {
        Objects.requireNonNull(it);
        this.source = it;
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final void remove() {
        this.source.remove();
    }

    @Override
    public final Object next() {
        return entryValue(this.source.next());
    }

    /**
     * Subclasses may override this; the default casts to Map.Entry and throws ClassCastException
     * for anything else.
     */
    public Object entryValue(Object entry) {
        return ((Map.Entry) entry).getValue();
    }
}
