package app.core;

import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * The Kotlin set operators the code calls under this name, each handing on to
 * kotlin.collections.SetsKt (or CollectionsKt for union and subtract). Every call returns a new
 * read-only set; the argument set is left as it is.
 */
public final class ContactSets {

    private ContactSets() {
    }

    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set plus(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    public static Set add(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set minus(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    public static Set minus(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    public static Set remove(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    public static Set without(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    /** set - element when set holds it, else set + element. */
    public static Set toggle(Set set, Object element) {
        return set.contains(element) ? SetsKt.minus(set, element) : SetsKt.plus(set, element);
    }

    public static Set union(Set set, Iterable other) {
        return CollectionsKt.union(set, other);
    }

    public static Set subtract(Set set, Iterable other) {
        return CollectionsKt.subtract(set, other);
    }
}
