/*
 * Gathers shared steps of hashCode, toString and layout code. The public hash steps all give the
 * same result: one fold of a field into a running hash. The public append steps all add four
 * values to a builder in order. The spacer helpers emit Compose spacers of a given size, and
 * mulDivAdd scales an int.
 */
package app.core;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The outlined steps of generated hashCode and toString bodies the code calls under this name:
 * a hash step is (result + hash(value)) * factor for an int or long field; the append steps
 * add four pieces to a toString builder.
 */
public final class SpacerHelper {

    /**
     * The class has only static members, so no instance is made.
     */
    private SpacerHelper() {
    }

    /**
     * An int's hash is the int itself: value 5, result 31 and factor 31 give (31 + 5) * 31 = 1116,
     * and the sum and the product wrap on int overflow.
     */
    private static int step(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    /**
     * A long's hash folds its high and low halves together by XOR, so value 1L << 32 hashes to 1
     * and value 3 hashes to 3.
     */
    private static int step(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    /**
     * Each public int step from here to hashStep returns step(value, result, factor) unchanged.
     */
    public static int mixInt(int value, int result, int factor) {
        return step(value, result, factor);
    }

    public static int combineInt(int value, int result, int factor) {
        return step(value, result, factor);
    }

    public static int combineIntHash(int value, int result, int factor) {
        return step(value, result, factor);
    }

    public static int mixIntHash(int value, int result, int factor) {
        return step(value, result, factor);
    }

    public static int combine(int value, int result, int factor) {
        return step(value, result, factor);
    }

    public static int b(int value, int result, int factor) {
        return step(value, result, factor);
    }

    public static int hashStep(int value, int result, int factor) {
        return step(value, result, factor);
    }

    /**
     * Each public long step from here to addLongHash returns the long step's result unchanged.
     */
    public static int mixLong(long value, int result, int factor) {
        return step(value, result, factor);
    }

    public static int combineLong(long value, int result, int factor) {
        return step(value, result, factor);
    }

    public static int combineLongHash(long value, int result, int factor) {
        return step(value, result, factor);
    }

    public static int mixLongHash(long value, int result, int factor) {
        return step(value, result, factor);
    }

    public static int addLongHash(long value, int result, int factor) {
        return step(value, result, factor);
    }

    /**
     * Appends a, b, c and d in that order; a null argument is written as the text null.
     */
    private static void append(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    /**
     * Each public append step from here to appendStrings only forwards to append.
     */
    public static void appendAll(StringBuilder builder, Object a, Object b, Object c, Object d) {
        append(builder, a, b, c, d);
    }

    public static void appendFields(StringBuilder builder, Object a, Object b, Object c, Object d) {
        append(builder, a, b, c, d);
    }

    public static void appendFieldPair(StringBuilder builder, Object a, Object b, Object c, Object d) {
        append(builder, a, b, c, d);
    }

    public static void appendFour(StringBuilder builder, Object a, Object b, Object c, Object d) {
        append(builder, a, b, c, d);
    }

    public static void appendFourFields(StringBuilder builder, Object a, Object b, Object c, Object d) {
        append(builder, a, b, c, d);
    }

    public static void appendPairs(StringBuilder builder, Object a, Object b, Object c, Object d) {
        append(builder, a, b, c, d);
    }

    public static void appendParts(StringBuilder builder, Object a, Object b, Object c, Object d) {
        append(builder, a, b, c, d);
    }

    public static void appendStrings(StringBuilder builder, Object a, Object b, Object c, Object d) {
        append(builder, a, b, c, d);
    }

    /** Closes the current layout node, then emits a spacer height dp tall. */
    public static void endNodeThenHeightSpacer(Composer composer, float height, Modifier.Companion companion, Composer composer2, int changed) {
        // The open node is closed first, so the spacer is emitted after that node rather than
        // inside it.
        composer.endNode();
        SpacerKt.Spacer(ComposeBridge.height_3ABfNKs(companion, height), composer2, changed);
    }

    /** Emits a spacer width dp wide. */
    public static void widthSpacer(float width, int changed, Composer composer, Modifier.Companion companion) {
        // The width modifier is applied to the bare Modifier companion, so no other modifier comes
        // along with it.
        SpacerKt.Spacer(ComposeBridge.width_3ABfNKs(companion, width), composer, changed);
    }

    /** Emits a spacer width dp wide, as widthSpacer. */
    public static void spacer(float width, int changed, Composer composer, Modifier.Companion companion) {
        widthSpacer(width, changed, composer, companion);
    }

    /** value * multiplier / divisor + addend, as the growth of an array list's capacity. */
    public static int mulDivAdd(int value, int multiplier, int divisor, int addend) {
        // Multiplies before dividing, and the division truncates: value 10, multiplier 3, divisor
        // 2 and addend 1 give 30 / 2 + 1 = 16. A divisor of 0 throws ArithmeticException.
        return value * multiplier / divisor + addend;
    }
}
