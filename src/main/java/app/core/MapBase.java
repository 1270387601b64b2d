package app.core;

import androidx.collection.internal.ContainerHelpersKt;
import java.util.Objects;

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
        int hash = key == null ? 0 : key.hashCode();
        int n = this.size;
        if (n == 0) {
            return ~0;
        }
        int index = ContainerHelpersKt.binarySearch(this.hashes, n, hash);
        if (index < 0) {
            return index;
        }
        if (Objects.equals(key, this.array[index << 1])) {
            return index;
        }
        int end = index + 1;
        while (end < n && this.hashes[end] == hash) {
            if (Objects.equals(key, this.array[end << 1])) {
                return end;
            }
            end++;
        }
        for (int i = index - 1; i >= 0 && this.hashes[i] == hash; i--) {
            if (Objects.equals(key, this.array[i << 1])) {
                return i;
            }
        }
        return ~end;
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
