package app.core;

import androidx.collection.internal.ContainerHelpersKt;

/**
 * Storage of an array map: hashes sorted ascending in {@code hashes}, and each key followed by its
 * value in {@code array}. Only the first {@code size} entries are live.
 */
public class MapBase {
    public int[] hashes = ContainerHelpersKt.EMPTY_INTS;
    public Object[] array = ContainerHelpersKt.EMPTY_OBJECTS;
    public int size;

    /**
     * Returns the key's index, or a negative value when the key is absent.
     */
    public final int indexOf(Object key) {
        return ArraySet.indexOf(this.hashes, this.array, this.size, key, key == null ? 0 : key.hashCode(), 1);
    }

    /**
     * The key at the given index.
     */
    public final Object elementAt(int index) {
        return this.array[index << 1];
    }

    /**
     * Removes the entry at the given index and returns its value. Later entries move one slot
     * left.
     */
    public Object removeAt(int index) {
        Object value = this.array[(index << 1) + 1];
        int n = this.size;
        int last = n - 1;
        if (index < last) {
            System.arraycopy(this.hashes, index + 1, this.hashes, index, last - index);
            System.arraycopy(this.array, (index + 1) << 1, this.array, index << 1, (last - index) << 1);
        }
        this.array[last << 1] = null;
        this.array[(last << 1) + 1] = null;
        this.size = last;
        return value;
    }
}
