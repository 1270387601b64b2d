package app.core;

import androidx.collection.internal.ContainerHelpersKt;
import java.util.Collection;
import java.util.Iterator;

/**
 * An array map read by index: keys and values sit in the storage of {@link MapBase}. Its key set
 * is {@link MapKeySet2}.
 */
public class IndexedMap extends MapBase {

    public final Object keyAt(int index) {
        return elementAt(index);
    }

    public final Object valueAt(int index) {
        return this.array[(index << 1) + 1];
    }

    public final boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public final boolean isEmpty() {
        return this.size <= 0;
    }

    /**
     * Returns to the shared empty arrays.
     */
    public final void clear() {
        this.hashes = ContainerHelpersKt.EMPTY_INTS;
        this.array = ContainerHelpersKt.EMPTY_OBJECTS;
        this.size = 0;
    }

    /**
     * True when every element of the collection is a key here.
     */
    public final boolean containsAllElements(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes each key of the collection that is present; true when the map changed.
     */
    public final boolean removeAllElements(Collection collection) {
        int before = this.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            int index = indexOf(it.next());
            if (index >= 0) {
                removeAt(index);
            }
        }
        return before != this.size;
    }
}
