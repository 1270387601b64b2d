/*
 * A read-only list that, for kind 0, gives each group of a regex match as a String, with group 0
 * being the whole match, and for any other kind gives a list in reverse order. Each override
 * switches on the kind fixed at construction. For kind 0 the search methods accept only String
 * elements before handing off to the base class, and the kind-1 iterators come from the Kotlin
 * library's reversed view rather than from get.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.MatchResult;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/** Kind 0: the groups of a regex match; kind 1: a reversed view of a list. */
public final class MatchGroupList extends AbstractReadOnlyList {
    /**
     * For kind 0 this must be a java.util.regex.MatchResult and for any other kind a List, or the casts below
     * throw.
     */
    private final Object source;
    private final byte kind;
    public MatchGroupList(Object source, byte kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }


    @Override
    public boolean contains(Object element) {
        switch (kind) {
            // Match groups come back as Strings, so any other element is reported absent without
            // searching.
            case 0: return element instanceof String ? super.contains((String)element) : false;
            default: return super.contains(element);
        }
    }

    @Override
    public final Object get(int index) {
        switch (kind) {
            case 0: {
                MatchResult $this$groups = (MatchResult)source;
                String group = $this$groups.group(index);
                // A group that took no part in the match comes back as an empty string, not null.
                return group != null ? group : "";
            } default: {
                List $this$reversed = (List)source;
                // The bounds come from this list's own last index, which is size minus one, so an
                // empty source gives -1 and every index throws.
                if (index < 0 || index > CollectionsKt.getLastIndex(this)) {
                    throw new IndexOutOfBoundsException(new StringBuilder("Element index ").append(index).append(" must be in range [")
                            .append(new IntRange(0, CollectionsKt.getLastIndex(this))).append("].").toString());
                } else {
                    // Index i maps to lastIndex minus i, so for a source of size 4, index 0 reads
                    // element 3 and index 3 reads element 0.
                    return $this$reversed.get(CollectionsKt.getLastIndex(this) - index);
                }
            }
        }
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0: {
                MatchResult $this$groups = (MatchResult)source;
                // groupCount leaves out group 0, so a pattern with two groups gives a size of 3.
                return $this$groups.groupCount()+1;
            }
            default: return ((List)source).size();
        }

    }

    @Override
    public int indexOf(Object element) {
        switch (kind) {
            case 0: return element instanceof String ? super.indexOf((String)element) : -1;
            default: return super.indexOf(element);
        }
    }

    @Override
    public int lastIndexOf(Object element) {
        switch (kind) {
            case 0: return element instanceof String ? super.lastIndexOf((String)element) : -1;
            default: return super.lastIndexOf(element);
        }
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            // Kind 1 walks the library's reversed view of the source starting at 0, while kind
            // 0 keeps the inherited iterator.
            case 1: return CollectionsKt.asReversed((List) source).listIterator(0);
            default: return super.iterator();
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (kind) {
            case 1: return CollectionsKt.asReversed((List) source).listIterator(0);
            default: return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int index) {
        switch (kind) {
            // For kind 1 the index goes straight to the reversed view, so it counts positions in
            // the same reversed order as get.
            case 1: return CollectionsKt.asReversed((List) source).listIterator(index);
            default: return super.listIterator(index);
        }
    }
}
