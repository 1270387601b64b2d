/*
 * Handles list-valued fields addressed by an offset and read or written through UnsafeAccess2.
 * makeImmutable freezes a field's list in place or swaps in a read-only form, mergeLists appends
 * one object's list onto another's, and newList obtains a mutable list for a field via
 * ListCopier.getMutableList with a size argument of 10.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public abstract class ListFieldHelper {
    public static final ListCopier listFactory = new ListCopier();
    public static final MutableListFactory unmodifiableListFactory = new MutableListFactory();

    /**
     * Chooses by list kind: a ListProvider is replaced by its toImmutable() result; a list of
     * ListCopier.unmodifiableListClass is left untouched; a list that is both RepeatedList and
     * MutableMarker has its mutable flag cleared in place with no write back; any other list is
     * wrapped with Collections.unmodifiableList and stored.
     */
    public void makeImmutable(long j, Object obj) {
        List obj2;
        List list = (List) UnsafeAccess2.getObject(j, obj);
        if (list instanceof ListProvider) {
            obj2 = ((ListProvider) list).toImmutable();
        } else if (!ListCopier.unmodifiableListClass.isAssignableFrom(list.getClass())) {
            if (!(list instanceof RepeatedList) || !(list instanceof MutableMarker)) {
                obj2 = Collections.unmodifiableList(list);
            } else {
                MutableListHolder holder = (MutableListHolder) ((MutableMarker) list);
                if (holder.mutable) {
                    holder.mutable = false;
                }
                return;
            }
        } else {
            return;
        }
        UnsafeAccess2.putObject(j, obj, obj2);
    }

    /**
     * Appends the list at offset j of obj2 to the one in obj. Example: a 2-item target and 3-item
     * source leave 5 items in the target; an empty target instead receives the source list object
     * itself, so both objects then share one list.
     */
    public void mergeLists(long j, Object obj, Object obj2) {
        List list = (List) UnsafeAccess2.getObject(j, obj2);
        List target = ListCopier.getMutableList(list.size(), j, obj);
        int size = target.size();
        int size2 = list.size();
        if (size > 0 && size2 > 0) {
            target.addAll(list);
        }
        UnsafeAccess2.putObject(j, obj, size > 0 ? target : list);
    }

    public List newList(long j, Object obj) {
        return ListCopier.getMutableList(10, j, obj);
    }
}
