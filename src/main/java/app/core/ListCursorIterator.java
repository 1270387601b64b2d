/*
 * Walks the destinations held in a NavGraphImpl's node SparseArrayCompat by position and supports
 * removal during the walk. index points at the last returned slot, and canRemove ensures that each
 * remove follows a next. Removal detaches the destination from its parent, marks its slot as
 * deleted and steps the cursor back one place.
 */
package app.core;

import androidx.collection.SparseArrayCompat;
import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavGraphImpl;

import java.util.Iterator;

public final class ListCursorIterator implements Iterator<Object>, kotlin.jvm.internal.markers.KMappedMarker {
    public boolean canRemove;
    public final NavGraphImpl list;
    /**
     * Starts before the first slot, so the first next reads position 0.
     */
    public int index = -1;

    public ListCursorIterator(NavGraphImpl encryptionState) {
        this.list = encryptionState;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // The node count is re-read on every call, so removals made through remove are reflected.
        return this.index + 1 < this.list.getNodes$navigation_common_release().size();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            ErrorReporter2.failNoSuchElement();
            return null;
        }
        // Allows exactly one remove per next.
        this.canRemove = true;
        return (NavDestination) this.list.getNodes$navigation_common_release().valueAt(++this.index);
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.canRemove) {
            ErrorReporter2.failIllegalState("You must call next() before you can remove an element");
            return;
        }
        SparseArrayCompat mutableItemList = this.list.getNodes$navigation_common_release();
        ((NavDestination) mutableItemList.valueAt(this.index)).setParent(null);
        int i = this.index;
        // The backing values array is read directly so the slot can be marked deleted without
        // looking up the key.
        Object[] objArr = (Object[]) LibraryLambdas.readField(SparseArrayCompat.class, "values", mutableItemList);
        Object obj = objArr[i];
        Object obj2 = LibraryLambdas.readStatic("androidx.collection.SparseArrayCompatKt", "DELETED");
        // A slot that already holds the DELETED marker is left alone and the garbage flag is not
        // set again.
        if (obj != obj2) {
            objArr[i] = obj2;
            // Setting garbage defers compaction to the array's next size or positional access.
            // After compaction, the element that followed moves into slot i.
            LibraryLambdas.writeField("androidx.collection.SparseArrayCompat", "garbage", mutableItemList, true);
        }
        // Stepping back by one makes the next call to next read slot i again, which after
        // compaction holds the following element.
        this.index = i - 1;
        this.canRemove = false;
    }
}
