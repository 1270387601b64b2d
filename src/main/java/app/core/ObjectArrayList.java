/*
 * A growable list backed by an Object array, with RandomAccess: elements holds the items in slots
 * 0 to count-1 and spare capacity after them. Every mutator first calls ensureIsMutable and checks
 * the index, then updates elements, count and modCount. EMPTY is a shared zero-size instance
 * marked not mutable.
 */
package app.core;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList
extends GuardedList
implements RandomAccess {
    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0);
    public Object[] elements;
    public int count;

    static {
        EMPTY.isMutable = false;
    }

    /**
     * Stores the given array directly as storage; n must not exceed its length.
     */
    public ObjectArrayList(Object[] objectArray, int n) {
        this.elements = objectArray;
        this.count = n;
    }

    @Override
    public final void add(int n, Object object) {
        this.ensureIsMutable();
        // n may equal count, which appends; any value outside 0 to count reaches the out-of-bounds
        // throw below.
        if (n >= 0) {
            int n3 = this.count;
            if (n <= n3) {
                Object[] objectArray = this.elements;
                // With spare room, the tail shifts right by one in place; otherwise a new array
                // sized by SpacerHelper.mulDivAdd(count, 3, 2, 1) receives the head and the tail
                // around a gap at n.
                if (n3 < objectArray.length) {
                    int n4 = n3 - n;
                    System.arraycopy(objectArray, n, objectArray, n + 1, n4);
                } else {
                    Object[] objectArray2 = new Object[SpacerHelper.mulDivAdd(n3, 3, 2, 1)];
                    System.arraycopy(objectArray, 0, objectArray2, 0, n);
                    System.arraycopy(this.elements, n, objectArray2, n + 1, this.count - n);
                    this.elements = objectArray2;
                }
                this.elements[n] = object;
                ++this.count;
                ++this.modCount;
                return;
            }
        }
        Indexes.throwIndexOutOfBounds(PathShapesKt.buildStringWithInt(n, "Index:", ", Size:"), this.count);
    }

    public final void ensureIndexInRange(int n) {
        if (n >= 0 && n < this.count) {
            return;
        }
        Indexes.throwIndexOutOfBounds(PathShapesKt.buildStringWithInt(n, "Index:", ", Size:"), this.count);
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int n) {
        // The copy keeps count and gets exactly n slots; a capacity below count is rejected
        // through ArgumentChecks.
        if (n >= this.count) {
            Object[] objectArray = Arrays.copyOf(this.elements, n);
            return new ObjectArrayList(objectArray, this.count);
        }
        ArgumentChecks.throwIllegalArgument();
        return null;
    }

    @Override
    public final boolean add(Object object) {
        this.ensureIsMutable();
        int n = this.count;
        Object[] objectArray = this.elements;
        int n2 = objectArray.length;
        if (n == n2) {
            // When the array is full it grows to count*3/2+1, so 10 slots become 16 and an empty
            // array grows to 1.
            n2 = n * 3;
            n2 = n2 / 2 + 1;
            objectArray = Arrays.copyOf(objectArray, n2);
            this.elements = objectArray;
        }
        // Post-increment returns the old count, which is the free slot to fill.
        n2 = this.count++;
        objectArray[n2] = object;
        ++this.modCount;
        return true;
    }

    @Override
    public final Object get(int n) {
        this.ensureIndexInRange(n);
        return this.elements[n];
    }

    @Override
    public final Object remove(int n) {
        this.ensureIsMutable();
        this.ensureIndexInRange(n);
        Object[] objectArray = this.elements;
        Object object = objectArray[n];
        int n2 = this.count;
        // Removing the last element needs no shift; removing any other element moves the tail left
        // by one slot.
        if (n < n2 - 1) {
            System.arraycopy(objectArray, n + 1, objectArray, n, n2 - n - 1);
        }
        --this.count;
        ++this.modCount;
        return object;
    }

    @Override
    public final Object set(int n, Object object) {
        this.ensureIsMutable();
        this.ensureIndexInRange(n);
        Object[] objectArray = this.elements;
        Object object2 = objectArray[n];
        objectArray[n] = object;
        ++this.modCount;
        return object2;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
