/*
 * Reads and replaces GrowableList fields inside a message by raw offset through UnsafeFields,
 * freezing them, merging them, and making them writable by copying when frozen.
 */
package app.core;

import java.util.List;

public final class UnsafeListSchema extends ListSchemaBase {
    @Override
    public final void makeImmutableListAt(long offset, Object message) {
        ((BaseGrowableList) (GrowableList) UnsafeFields.getObject(offset, message)).isMutable = false;
    }

    @Override
    public final void mergeListsAt(long offset, Object message, Object other) {
        GrowableList mine = (GrowableList) UnsafeFields.getObject(offset, message);
        List others = (GrowableList) UnsafeFields.getObject(offset, other);
        int size = mine.size();
        int otherSize = others.size();
        // When both lists have items, a frozen own list is first copied with room for both before
        // the other's items are appended.
        if (size > 0 && otherSize > 0) {
            if (!((BaseGrowableList) mine).isMutable) {
                mine = mine.mutableCopyWithCapacity(otherSize + size);
            }
            mine.addAll(others);
        }
        if (size > 0) {
            others = mine;
        }
        // If the own list was empty, the field now points at the other message's list object
        // itself; for example, sizes 0 and 3 leave both messages sharing one list.
        UnsafeFields.putObject(offset, message, others);
    }

    @Override
    public final List mutableListAt(long offset, Object message) {
        GrowableList list = (GrowableList) UnsafeFields.getObject(offset, message);
        if (!((BaseGrowableList) list).isMutable) {
            int size = list.size();
            // A frozen list is swapped for a mutable copy: an empty one gets capacity 10, a list
            // of 4 gets 8.
            list = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            UnsafeFields.putObject(offset, message, list);
        }
        return list;
    }
}
