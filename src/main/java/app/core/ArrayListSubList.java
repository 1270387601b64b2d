/*
 * Presents a window of size elements, starting at offset in a root list's shared array, as a
 * mutable random-access list. Reads index straight into that array. Each change is passed up the
 * parent chain to the root, and each level on the way adjusts its own size and modCount. Most
 * operations first compare this view's modCount with the root's, so a change made to the root by
 * any other path makes later calls on this view fail. Indices handed to the *Internal methods are
 * absolute positions in the root array, not positions within this view.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ArrayListSubList extends BaseMutableList implements RandomAccess, Serializable {
    /**
     * The root's array. It is re-read from the root after every insert, because reads index into
     * it directly.
     */
    public Object[] array;
    /**
     * Absolute start of this view in the root array. A nested view adds its own start to its
     * parent's start.
     */
    public final int offset;
    public int size;
    public final ArrayListSubList parent;
    public final BackingArrayList root;

    public ArrayListSubList(Object[] array, int offset, int size, ArrayListSubList parent, BackingArrayList backing) {
        super(0);
        this.array = array;
        this.offset = offset;
        this.size = size;
        this.parent = parent;
        this.root = backing;
        // Starts equal to the root's count, so checkForComodification passes until something
        // changes the root behind this view.
        modCount = BackingArrayList.getModCount(backing);
    }

    public static final int getModCount(ArrayListSubList subList) {
        return subList.modCount;
    }

    @Override
    public final void add(int i, Object obj) {
        checkIsMutable();
        checkForComodification();
        ListCompanion companion = AbstractReadOnlyList.Companion;
        int i2 = this.size;
        companion.getClass();
        // A position index may equal size, which appends at the end of the view. For example, i ==
        // 3 on a view of size 3 inserts just past its last element.
        ListCompanion.checkPositionIndex(i, i2);
        insertInternal(this.offset + i, obj);
    }

    @Override
    public final boolean add(Object obj) {
        checkIsMutable();
        checkForComodification();
        insertInternal(this.offset + this.size, obj);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        checkIsMutable();
        checkForComodification();
        // The size is read once before inserting. The result is true only if the collection had at
        // least one element.
        int size2 = collection.size();
        insertAllInternal(collection, this.offset + this.size, size2);
        return size2 > 0;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        checkIsMutable();
        checkForComodification();
        ListCompanion companion = AbstractReadOnlyList.Companion;
        int i2 = this.size;
        companion.getClass();
        // Same as add(int, Object): i may range from 0 up to size inclusive.
        ListCompanion.checkPositionIndex(i, i2);
        int size2 = collection.size();
        insertAllInternal(collection, this.offset + i, size2);
        if (size2 > 0) {
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        checkIsMutable();
        checkForComodification();
        // Removes the whole window, from its absolute start for size elements, through the parent
        // chain.
        removeRangeInternal(this.offset, this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        checkForComodification();
        if (obj == this) {
            return true;
        }
        // Equal to any List, not only to views, when the sizes match and each pair of elements is
        // equal. A null element matches only a null element. Elements of the other list are read
        // with get(i).
        if (obj instanceof List) {
            List<?> list = (List) obj;
            Object[] data = this.array;
            int i = this.size;
            if (i == list.size()) {
                int i2 = 0;
                while (true) {
                    if (i2 >= i) {
                        z = true;
                        break;
                    } else if (!Objects2.areEqual(data[this.offset + i2], list.get(i2))) {
                        z = false;
                        break;
                    } else {
                        i2++;
                    }
                }
                if (z) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        checkForComodification();
        ListCompanion companion = AbstractReadOnlyList.Companion;
        int i2 = this.size;
        companion.getClass();
        ListCompanion.checkElementIndex(i, i2);
        return this.array[this.offset + i];
    }

    @Override
    public final int getSize() {
        checkForComodification();
        return this.size;
    }

    @Override
    public final int hashCode() {
        checkForComodification();
        Object[] objArr = this.array;
        int i = this.size;
        int i2 = 1;
        // Folds the elements as h = 31*h + elementHash, starting from 1, with 0 for null. For
        // example, [1, 2] gives 31*1+1 = 32, then 32*31+2 = 994.
        for (int i3 = 0; i3 < i; i3++) {
            Object obj = objArr[this.offset + i3];
            int i4 = i2 * 31;
            if (obj != null) {
                i2 = obj.hashCode();
            } else {
                i2 = 0;
            }
            i2 = i4 + i2;
        }
        return i2;
    }

    /**
     * Inserts i2 elements at absolute index i. The call goes up the parent chain until the root
     * does the insert, and each level bumps its own count and grows its size on the way back. An
     * empty collection still bumps the count.
     */
    public final void insertAllInternal(Collection collection, int i, int i2) {
        this.modCount++;
        BackingArrayList backing = this.root;
        ArrayListSubList arrayListSubList = this.parent;
        if (arrayListSubList != null) {
            arrayListSubList.insertAllInternal(collection, i, i2);
        } else {
            BackingArrayList empty = BackingArrayList.EMPTY;
            backing.addAllInternal(collection, i, i2);
        }
        // Picks up the root's current array, which the insert may have replaced.
        this.array = backing.array;
        this.size += i2;
    }

    @Override
    public final boolean isEmpty() {
        checkForComodification();
        if (this.size == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator(int i) {
        checkForComodification();
        ListCompanion companion = AbstractReadOnlyList.Companion;
        int i2 = this.size;
        companion.getClass();
        ListCompanion.checkPositionIndex(i, i2);
        // The iterator starts at view position i, which may equal size (past the end).
        return new SubListIterator(this, i);
    }

    @Override
    public final Object[] toArray() {
        checkForComodification();
        Object[] objArr = this.array;
        int i = this.size;
        int i2 = this.offset;
        // Copies only the window, the absolute range [offset, offset+size).
        return ArrayUtils.copyOfRange(objArr, i2, i + i2);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Object[] objArr2;
        checkForComodification();
        int length = objArr.length;
        int i = this.size;
        Object[] objArr3 = this.array;
        int i2 = this.offset;
        // If the caller's array is too small, a new array of the caller's runtime type is
        // allocated. Otherwise the window is copied into the caller's array from index 0.
        if (length < i) {
            objArr2 = Arrays.copyOfRange(objArr3, i2, i + i2, objArr.getClass());
        } else {
            ArrayUtils.copyInto(objArr3, objArr, 0, i2, i + i2);
            objArr2 = objArr;
        }
        int i3 = this.size;
        // When the caller's array has room to spare, the slot just after the last element is set
        // to null. This only happens when the caller's own array is returned.
        if (i3 < objArr.length) {
            objArr[i3] = null;
        }
        return objArr2;
    }

    @Override
    public final String toString() {
        checkForComodification();
        return AppConfigHolder.rangeToString(this.array, this.offset, this.size, this);
    }

    /**
     * Throws when the root's count no longer matches this view's count.
     */
    public final void checkForComodification() {
        if (BackingArrayList.getModCount(this.root) != this.modCount) {
            ConcurrentModificationGuard.throwConcurrentModification();
        }
    }

    /**
     * Mutation is refused when the root is marked read-only, before any count check.
     */
    public final void checkIsMutable() {
        if (this.root.isReadOnly) {
            ConcurrentModificationGuard.throwReadOnly();
        }
    }

    /**
     * Inserts one element at absolute index i, using the same parent-chain path as
     * insertAllInternal. The array is re-read afterwards.
     */
    public final void insertInternal(int i, Object obj) {
        this.modCount++;
        BackingArrayList backing = this.root;
        ArrayListSubList arrayListSubList = this.parent;
        if (arrayListSubList != null) {
            arrayListSubList.insertInternal(i, obj);
        } else {
            BackingArrayList empty = BackingArrayList.EMPTY;
            backing.addAtInternal(i, obj);
        }
        this.array = backing.array;
        this.size++;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        checkForComodification();
        for (int i = this.size - 1; i >= 0; i--) {
            if (Objects2.areEqual(this.array[this.offset + i], obj)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object removeAt(int i) {
        checkIsMutable();
        checkForComodification();
        ListCompanion companion = AbstractReadOnlyList.Companion;
        int i2 = this.size;
        companion.getClass();
        // An element index must satisfy 0 <= i < size, unlike insertion, which also allows i ==
        // size.
        ListCompanion.checkElementIndex(i, i2);
        return removeAtInternal(this.offset + i);
    }

    @Override
    public final Object set(int i, Object obj) {
        checkIsMutable();
        checkForComodification();
        ListCompanion companion = AbstractReadOnlyList.Companion;
        int i2 = this.size;
        companion.getClass();
        ListCompanion.checkElementIndex(i, i2);
        Object[] objArr = this.array;
        int i3 = this.offset + i;
        Object obj2 = objArr[i3];
        // Replacing in place changes no count, so open iterators and views keep passing their
        // count check.
        objArr[i3] = obj;
        return obj2;
    }

    @Override
    public final List subList(int i, int i2) {
        ListCompanion companion = AbstractReadOnlyList.Companion;
        int i3 = this.size;
        companion.getClass();
        // Requires 0 <= i <= i2 <= size. For example, subList(1, 3) on a view with offset 2 gives
        // a view with offset 3 and size 2, whose parent is this view.
        ListCompanion.checkRangeIndexes(i, i2, i3);
        return new ArrayListSubList(this.array, this.offset + i, i2 - i, this, this.root);
    }

    /**
     * Removes at absolute index i through the parent chain. Each level bumps its count and shrinks
     * its size by one. The array is not re-read here.
     */
    public final Object removeAtInternal(int i) {
        Object obj;
        this.modCount++;
        ArrayListSubList arrayListSubList = this.parent;
        if (arrayListSubList != null) {
            obj = arrayListSubList.removeAtInternal(i);
        } else {
            BackingArrayList empty = BackingArrayList.EMPTY;
            obj = this.root.removeAtInternal(i);
        }
        this.size--;
        return obj;
    }

    @Override
    public final boolean remove(Object obj) {
        checkIsMutable();
        checkForComodification();
        // Removes only the first match. indexOf returns -1 when nothing matches, and in that case
        // nothing changes.
        int indexOf = indexOf(obj);
        if (indexOf >= 0) {
            removeAt(indexOf);
        }
        if (indexOf >= 0) {
            return true;
        }
        return false;
    }

    /**
     * Removes i2 elements starting at absolute index i. The count is bumped only when i2 > 0, but
     * size is always reduced by i2.
     */
    public final void removeRangeInternal(int i, int i2) {
        if (i2 > 0) {
            this.modCount++;
        }
        ArrayListSubList arrayListSubList = this.parent;
        if (arrayListSubList != null) {
            arrayListSubList.removeRangeInternal(i, i2);
        } else {
            BackingArrayList empty = BackingArrayList.EMPTY;
            this.root.removeRangeInternal(i, i2);
        }
        this.size -= i2;
    }

    @Override
    public final int indexOf(Object obj) {
        checkForComodification();
        for (int i = 0; i < this.size; i++) {
            if (Objects2.areEqual(this.array[this.offset + i], obj)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * With z true, the elements kept in the absolute range [i, i+i2) are those in the collection.
     * With z false, those in the collection are removed. The root reports how many it dropped, and
     * each level shrinks its size by that number. A level bumps its count only if something was
     * removed.
     */
    public final int batchRemoveInternal(int i, int i2, Collection collection, boolean z) {
        int removed;
        ArrayListSubList arrayListSubList = this.parent;
        if (arrayListSubList != null) {
            removed = arrayListSubList.batchRemoveInternal(i, i2, collection, z);
        } else {
            BackingArrayList empty = BackingArrayList.EMPTY;
            removed = this.root.retainOrRemoveAllInternal(i, i2, collection, z);
        }
        if (removed > 0) {
            this.modCount++;
        }
        this.size -= removed;
        return removed;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        checkIsMutable();
        checkForComodification();
        // Runs over the whole window. The result is true only if at least one element was removed.
        if (batchRemoveInternal(this.offset, this.size, collection, false) > 0) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        checkIsMutable();
        checkForComodification();
        if (batchRemoveInternal(this.offset, this.size, collection, true) > 0) {
            return true;
        }
        return false;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }
}
