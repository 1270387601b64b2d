/*
 * Implements a mutable Set on parallel arrays kept sorted by hash, so lookups binary-search
 * through the static indexOf helpers and each insertion or removal shifts the tail of both arrays
 * together. add and addAll grow the storage, removeAt shrinks it once fewer than a third of the
 * slots are used, and clear drops back to the shared empty arrays. add and removeAt snapshot the
 * size on entry and throw ConcurrentModificationException if it has changed by the time they
 * write. Iteration is handed to SequenceIterator over this set.
 */
package app.core;

import androidx.collection.internal.ContainerHelpersKt;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * Set kept in two parallel arrays, where hashes[i] is elements[i]'s hash and only the first size
 * slots are live. indexOf returns a match index, or the complement of the insertion
 * point.
 */
public final class ArraySet implements Collection, Set, kotlin.jvm.internal.markers.KMutableSet, RoomSignalHandler {
    /**
     * Starts on shared empty arrays, so a set built with no capacity allocates nothing until its
     * first add.
     */
    public Object[] elements = ContainerHelpersKt.EMPTY_OBJECTS;
    public int[] hashes = ContainerHelpersKt.EMPTY_INTS;
    public int size;

    @Override // java.util.Collection
    public final Object[] toArray() {
        return ArrayUtils.copyOfRange(this.elements, 0, this.size);
    }

    /**
     * A capacity of zero or less keeps the shared empty arrays.
     */
    public ArraySet(int i) {
        if (i > 0) {
            this.hashes = new int[i];
            this.elements = new Object[i];
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        int i2;
        int x;
        // i3 snapshots the size so the checks further down can tell whether it changed during this
        // call.
        int i3 = this.size;
        // Null is stored under hash 0 and searched like any other key.
        if (obj == null) {
            i2 = 0;
            x = indexOf(this, null, 0);
        } else {
            i2 = obj.hashCode();
            x = indexOf(this, obj, i2);
        }
        // A non-negative index means the element is already present, so the set is left as it is.
        if (x >= 0) {
            return false;
        }
        // a negative result encodes the insertion point
        int i4 = ~x;
        int[] iArr = this.hashes;
        if (i3 >= iArr.length) {
            // New capacity when full: under 4 elements gives 4, 4 to 7 gives 8, and 8 or more
            // gives 1.5 times the size; for example, size 8 grows to 12 and size 12 grows to 18.
            int i5 = 8;
            if (i3 >= 8) {
                i5 = (i3 >> 1) + i3;
            } else if (i3 < 4) {
                i5 = 4;
            }
            Object[] objArr = this.elements;
            this.hashes = new int[i5];
            this.elements = new Object[i5];
            if (i3 != this.size) {
                raiseConcurrentModification();
                return false;
            }
            // The old contents move into the new arrays before the tail shift below, so that shift
            // works on the new storage.
            if (iArr.length != 0) {
                ArrayUtils.copyIntsInto(0, iArr.length, 6, iArr, this.hashes);
                ArrayUtils.copyObjectsInto(objArr, this.elements, 0, objArr.length, 6);
            }
        }
        // Inserting before the end moves slots from the insertion point one place right; for
        // example, size 3 with insertion point 1 moves slots 1..2 to 2..3 and frees slot 1.
        if (i4 < i3) {
            int[] iArr2 = this.hashes;
            int i6 = i4 + 1;
            ArrayUtils.copyIntRange(i6, i4, i3, iArr2, iArr2);
            Object[] objArr2 = this.elements;
            ArrayUtils.copyObjectRange(objArr2, objArr2, i6, i4, i3);
        }
        int i7 = this.size;
        // The new entry is written only if the size still matches the snapshot and the slot fits;
        // otherwise the call throws instead of corrupting the arrays.
        if (i3 == i7) {
            int[] iArr3 = this.hashes;
            if (i4 < iArr3.length) {
                iArr3[i4] = i2;
                this.elements[i4] = obj;
                this.size = i7 + 1;
                return true;
            }
        }
        raiseConcurrentModification();
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        // Pre-sizes to the current size plus the incoming count, which over-allocates when
        // incoming items are duplicates. Each item then goes through add, so ordering and
        // duplicate checks stay in one place. Returns true if any add changed the set.
        int i = this.size;
        int size = collection.size() + i;
        int[] iArr = this.hashes;
        boolean z = false;
        if (iArr.length < size) {
            Object[] objArr = this.elements;
            int[] iArr2 = new int[size];
            this.hashes = iArr2;
            this.elements = new Object[size];
            if (i > 0) {
                ArrayUtils.copyIntsInto(0, i, 6, iArr, iArr2);
                ArrayUtils.copyObjectsInto(objArr, this.elements, 0, this.size, 6);
            }
        }
        if (this.size != i) {
            raiseConcurrentModification();
            return false;
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            z |= add(it.next());
        }
        return z;
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        // Replaces both arrays with the shared empty ones rather than nulling each slot.
        int i = this.size;
        if (i != 0) {
            this.hashes = ContainerHelpersKt.EMPTY_INTS;
            this.elements = ContainerHelpersKt.EMPTY_OBJECTS;
            i = 0;
            this.size = 0;
        }
        if (i != 0) {
            raiseConcurrentModification();
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        return (obj == null ? indexOf(this, null, 0) : indexOf(this, obj, obj.hashCode())) >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sizes must match, then every element here must be in the other set; since this set holds no
     * duplicates, containment in one direction is enough. A NullPointerException or
     * ClassCastException from the other set's contains counts as not equal.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                if (this.size != set.size()) {
                    return false;
                }
                try {
                    int i = this.size;
                    for (int i2 = 0; i2 < i; i2++) {
                        if (!set.contains(this.elements[i2])) {
                            return false;
                        }
                    }
                    return true;
                } catch (NullPointerException e) {
                    return false;
                } catch (ClassCastException e2) {
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Removes and returns the element in slot i; a set of size one or less is simply cleared.
     */
    public final Object removeAt(int i) {
        int i2 = this.size;
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        if (i2 <= 1) {
            clear();
            return obj;
        }
        int i3 = i2 - 1;
        int[] iArr = this.hashes;
        int length = iArr.length;
        int i4 = 8;
        // shrink the backing arrays when they are mostly empty
        if (length > 8 && i2 < iArr.length / 3) {
            if (i2 > 8) {
                i4 = (i2 >> 1) + i2;
            }
            int[] iArr2 = this.hashes;
            this.hashes = new int[i4];
            this.elements = new Object[i4];
            // Copies the prefix before i, then the suffix after i shifted left by one, so the
            // removed slot is skipped in the new arrays.
            if (i > 0) {
                ArrayUtils.copyIntsInto(0, i, 6, iArr2, this.hashes);
                ArrayUtils.copyObjectsInto(objArr, this.elements, 0, i, 6);
            }
            if (i < i3) {
                int i5 = i + 1;
                ArrayUtils.copyIntRange(i, i5, i2, iArr2, this.hashes);
                ArrayUtils.copyObjectRange(objArr, this.elements, i, i5, i2);
            }
        } else {
            if (i < i3) {
                int i6 = i + 1;
                ArrayUtils.copyIntRange(i, i6, i2, iArr, iArr);
                Object[] objArr2 = this.elements;
                ArrayUtils.copyObjectRange(objArr2, objArr2, i, i6, i2);
            }
            // Clears the vacated last slot so the array no longer keeps that object reachable.
            this.elements[i3] = null;
        }
        // The size is committed only if no other change happened meanwhile.
        if (i2 == this.size) {
            this.size = i3;
            return obj;
        }
        raiseConcurrentModification();
        return null;
    }

    /**
     * Sums the stored hashes, with null counted as 0, which matches Set.hashCode's sum of element
     * hashes; overflow wraps around.
     */
    public final int hashCode() {
        int[] iArr = this.hashes;
        int i = this.size;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            i2 += iArr[i3];
        }
        return i2;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.size <= 0;
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        return new SequenceIterator(this);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        int x = obj == null ? indexOf(this, null, 0) : indexOf(this, obj, obj.hashCode());
        if (x >= 0) {
            removeAt(x);
            return true;
        }
        return false;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        Iterator it = collection.iterator();
        boolean z = false;
        while (it.hasNext()) {
            z |= remove(it.next());
        }
        return z;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        boolean z = false;
        // Walks from the end, so removeAt's left shift never moves an unvisited element into a
        // slot already checked.
        for (int i = this.size - 1; -1 < i; i--) {
            if (!CollectionUtils.contains((Iterable) collection, this.elements[i])) {
                removeAt(i);
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.size;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        // A too-small array is replaced by a new one of the same runtime component type; in a
        // larger array, the slot right after the last element is set to null, as the Collection
        // contract asks.
        int i = this.size;
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        } else if (objArr.length > i) {
            objArr[i] = null;
        }
        ArrayUtils.copyObjectRange(this.elements, objArr, 0, 0, this.size);
        return objArr;
    }

    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            Object obj = this.elements[i2];
            // A set that contains itself prints a placeholder instead of recursing into its own
            // toString.
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        String sb2 = sb.toString();
        return sb2;
    }

    /**
     * Shift 0 because keys and hashes line up one-to-one in this set's arrays.
     */
    static int indexOf(ArraySet set, Object key, int hash) {
        return indexOf(set.hashes, set.elements, set.size, key, hash, 0);
    }

    /**
     * Binary-searches the first n sorted hashes, then scans the run of equal hashes on both sides
     * for the key, the key of index i standing at keys[i << shift]. Returns the key's index, or the
     * complement of the slot where it would be inserted.
     */
    static int indexOf(int[] hashes, Object[] keys, int n, Object key, int hash, int shift) {
        // An empty range returns ~0, which is -1 and encodes insertion at slot 0.
        if (n == 0) {
            return ~0;
        }
        int index = ContainerHelpersKt.binarySearch(hashes, n, hash);
        // A miss from binarySearch is already an encoded insertion point and is passed through
        // unchanged.
        if (index < 0) {
            return index;
        }
        if (Objects.equals(key, keys[index << shift])) {
            return index;
        }
        // Equal hashes sit next to each other, so collisions are searched rightward, then
        // leftward, from the found index. A miss returns ~end, the slot just past the run; for
        // example, hashes [5,7,7,9] and an absent key with hash 7 give ~3.
        int end = index + 1;
        while (end < n && hashes[end] == hash) {
            if (Objects.equals(key, keys[end << shift])) {
                return end;
            }
            end++;
        }
        for (int i = index - 1; i >= 0 && hashes[i] == hash; i--) {
            if (Objects.equals(key, keys[i << shift])) {
                return i;
            }
        }
        return ~end;
    }

    private static void raiseConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
