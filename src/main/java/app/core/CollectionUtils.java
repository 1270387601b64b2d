/*
 * Static Java entry points to Kotlin's collection extensions. Each method is one call into
 * kotlin.collections.CollectionsKt, so empty, null and duplicate input behave as the standard
 * library defines. Only the two join methods do more: they turn a defaults mask into Kotlin's
 * default arguments. Some pairs reach the same library function under different names:
 * copyIterable and toList, snapshot and toSet, and the two drop overloads.
 */
package app.core;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The Kotlin collection functions the code calls under this name, each handing on to
 * kotlin.collections.CollectionsKt. A defaults mask works as in Kotlin's generated $default
 * methods: bit n set takes the default of the n-th parameter after the receiver.
 */
public final class CollectionUtils {

    /**
     * Static members only; never instantiated.
     */
    private CollectionUtils() {
    }

    /** joinToString(separator, prefix, postfix, limit = -1, truncated = "...", transform). */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        // Bits 8 and 16 are ignored, so limit stays -1 and every element is written. Example: [1,
        // 2] with separator "; " and defaults 6 keeps the separator and empties prefix and
        // postfix, giving "1; 2". A null transform writes each element's own string form.
        return CollectionsKt.joinToString(iterable,
                (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix,
                -1, "...",
                (defaults & 32) != 0 ? null : transform);
    }

    /** joinTo(buffer, separator, prefix, postfix = "", limit = -1, truncated = "...", transform = null). */
    public static Appendable joinTo(Iterable iterable, Appendable buffer, CharSequence separator, CharSequence prefix, int defaults) {
        // Bit 1 belongs to buffer here, so separator is bit 2 and prefix bit 4, and postfix is
        // always empty. The same buffer is appended to and returned.
        return CollectionsKt.joinTo(iterable, buffer,
                (defaults & 2) != 0 ? ", " : separator,
                (defaults & 4) != 0 ? "" : prefix,
                "", -1, "...", null);
    }

    /**
     * Natural order, stable; the elements must be mutually Comparable or the sort throws
     * ClassCastException.
     */
    public static List sorted(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * A new list in reverse order; the source keeps its order.
     */
    public static List reversed(Iterable iterable) {
        return CollectionsKt.reversed(iterable);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** A copy of the elements, so the caller can iterate while the source changes. */
    public static Iterable copyIterable(Iterable iterable) {
        // Same call as toList above.
        return CollectionsKt.toList(iterable);
    }

    public static List toArrayList(Iterable iterable) {
        // A mutable list that the caller can change without touching the source.
        return CollectionsKt.toMutableList(iterable);
    }

    public static Set toSet(Iterable iterable) {
        // Duplicates by equals are dropped and the first occurrence keeps its place.
        return CollectionsKt.toSet(iterable);
    }

    /** A copy of the listener set, so a listener can remove itself during the walk. */
    public static Set snapshot(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static Set toMutableSet(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static Set union(Iterable iterable, Iterable other) {
        // Elements of iterable, then those of other not yet present, in order: [1, 2] and [2, 3]
        // give {1, 2, 3}.
        return CollectionsKt.union(iterable, other);
    }

    public static List distinct(Iterable iterable) {
        // Keeps first occurrences: [b, a, b] gives [b, a].
        return CollectionsKt.distinct(iterable);
    }

    public static byte[] toByteArray(Collection collection) {
        // Each element must be a Byte; a null element throws.
        return CollectionsKt.toByteArray(collection);
    }

    public static List concat(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static List plus(Collection collection, Object element) {
        // Appends element as one item, even when it is itself a collection; concat above appends
        // the items of its Iterable.
        return CollectionsKt.plus(collection, element);
    }

    public static List drop(List list, int n) {
        return CollectionsKt.drop(list, n);
    }

    public static List drop(int n, List list) {
        // Same as the overload above, with the arguments swapped. A negative n throws
        // IllegalArgumentException; an n past the end gives an empty list.
        return CollectionsKt.drop(list, n);
    }

    public static Object first(Iterable iterable) {
        // Throws NoSuchElementException on an empty iterable. firstOrNull gives null instead,
        // which is also its result when the first element is null.
        return CollectionsKt.first(iterable);
    }

    public static Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object single(Iterable iterable) {
        // Throws on an empty iterable and on one with more than one element.
        return CollectionsKt.single(iterable);
    }

    public static Object getOrNull(int index, List list) {
        // The index comes first; an index out of range, negative included, gives null.
        return CollectionsKt.getOrNull(list, index);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static Comparable minOrNull(Iterable iterable) {
        // Null for an empty iterable. The cast is unchecked, so elements that don't compare with
        // each other throw when compared.
        return CollectionsKt.minOrNull((Iterable<Comparable>) iterable);
    }

    public static Comparable maxOrNull(Iterable iterable) {
        return CollectionsKt.maxOrNull((Iterable<Comparable>) iterable);
    }
}
