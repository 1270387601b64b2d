/*
 * Walks a SimpleArrayMap by index and acts as its own Map.Entry, so next returns the same object
 * each time. The entry methods read whichever slot index points to at the moment they are called.
 * The valid flag records whether there is a current entry, and entry methods called before next or
 * after remove go to ErrorReporter2.fail. remove steps index and last back so that iteration
 * resumes at the element that shifted into the removed slot.
 */
package app.core;

import androidx.collection.SimpleArrayMap;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
    /**
     * Starts at -1 so that the first next moves to slot 0.
     */
    public int index;
    /**
     * Highest reachable index, taken from the size at construction and lowered only by remove, so
     * entries added to the map during iteration are never reached.
     */
    public int last;
    public final SimpleArrayMap map;
    public boolean valid = false;

    public MapEntryIterator(SimpleArrayMap map) {
        this.map = map;
        // An empty map gives last = -1, so hasNext is false at once.
        this.last = map.size() - 1;
        this.index = -1;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (this.valid) {
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                equal = Objects2.equal(entry.getKey(), this.map.keyAt(this.index));
                if (equal) {
                    equal = Objects2.equal(entry.getValue(), this.map.valueAt(this.index));
                }
            }
            return equal;
        }
        ErrorReporter2.fail("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        if (this.valid) {
            return this.map.keyAt(this.index);
        }
        ErrorReporter2.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        if (this.valid) {
            return this.map.valueAt(this.index);
        }
        ErrorReporter2.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.last;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        if (this.valid) {
            Object key = this.map.keyAt(this.index);
            Object value = this.map.valueAt(this.index);
            // Follows the Map.Entry rule of XORing the key and value hashes, with null counting as
            // 0.
            return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
        }
        ErrorReporter2.fail("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            ErrorReporter2.failNoSuchElement();
            return null;
        }
        this.index++;
        this.valid = true;
        // Returns this iterator, so a caller that keeps the result sees it change on the next
        // call.
        return this;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.valid) {
            throw new IllegalStateException();
        }
        // Example: with size 3, removing at index 1 leaves index 0 and last 1, so the next call
        // returns slot 1, which now holds the former third entry.
        this.map.removeAt(this.index);
        this.index--;
        this.last--;
        // A second remove without next throws IllegalStateException.
        this.valid = false;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        if (this.valid) {
            return this.map.setValueAt(this.index, obj);
        }
        ErrorReporter2.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        // Goes through getKey and getValue, so printing with no current entry reaches the same
        // failure path.
        return getKey() + "=" + getValue();
    }
}
