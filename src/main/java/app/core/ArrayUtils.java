package app.core;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

/**
 * The Kotlin array functions the code calls under this name, each handing on to
 * kotlin.collections.ArraysKt (setOf to SetsKt). The copy methods are copyInto with their
 * arguments in the order the callers pass them.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static Set toSet(Object[] array) {
        return ArraysKt.toSet(array);
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static List filterNotNull(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }

    public static List sortedWith(Object[] array, Comparator comparator) {
        return ArraysKt.sortedWith(array, comparator);
    }

    public static Object first(Object[] array) {
        return ArraysKt.first(array);
    }

    /** Kotlin's contentEquals, which is Arrays.equals on the JVM. */
    public static boolean contentEquals(Object[] array, Object[] other) {
        return Arrays.equals(array, other);
    }

    public static byte[] concat(byte[] array, byte[] elements) {
        return ArraysKt.plus(array, elements);
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static Object[] copyOfRange(Object[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static void fillLong(long[] array, long element) {
        ArraysKt.fill(array, element, 0, array.length);
    }

    /** joinTo(buffer, separator, prefix, postfix, limit = -1, truncated, transform). */
    public static Appendable joinTo(Object[] array, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, Function1 transform) {
        return ArraysKt.joinTo(array, buffer, separator, prefix, postfix, -1, truncated, transform);
    }

    /** joinToString(separator, prefix, postfix = "", limit = -1, truncated = "...", transform); bit n of defaults takes the n-th default. */
    public static String joinToString(Object[] array, CharSequence separator, CharSequence prefix, Function1 transform, int defaults) {
        return ArraysKt.joinToString(array,
                (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix,
                "", -1, "...",
                (defaults & 32) != 0 ? null : transform);
    }

    /** source.copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static int[] copyIntRange(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** source.copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static Object[] copyObjectRange(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** source.copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** source.copyInto(destination, endIndex = endIndex): offset and start take their default 0. */
    public static int[] copyIntsInto(int startIndex, int endIndex, int defaults, int[] source, int[] destination) {
        return ArraysKt.copyInto(source, destination, 0, 0, endIndex);
    }

    /** source.copyInto(destination, endIndex = endIndex): offset and start take their default 0. */
    public static Object[] copyObjectsInto(Object[] source, Object[] destination, int startIndex, int endIndex, int defaults) {
        return ArraysKt.copyInto(source, destination, 0, 0, endIndex);
    }

    /** source.copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static byte[] copyBytes(byte[] source, int destinationOffset, byte[] destination, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** source.copyInto(destination, startIndex = startIndex, endIndex = endIndex): the offset takes its default 0. */
    public static byte[] moveBytes(byte[] source, int startIndex, byte[] destination, int endIndex, int defaults) {
        return ArraysKt.copyInto(source, destination, 0, startIndex, endIndex);
    }
}
