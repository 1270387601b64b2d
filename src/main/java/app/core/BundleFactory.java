package app.core;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Library members the copies call under this name: lazy values, bundles from pairs, and the powers of
 * ten that the date-time fraction code scales by. Each hands on to the library.
 */
public final class BundleFactory {
    /** 10^0 .. 10^9. */
    public static final int[] powersOfTen = kotlinx.datetime.internal.MathKt.getPOWERS_OF_TEN();

    private BundleFactory() {
    }

    /** lazy(mode, initializer); mode counts the LazyThreadSafetyMode constants from 1 (2 = PUBLICATION). */
    public static Lazy createLazy(int mode, Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }

    public static Lazy lazyOf(int mode, Function0 initializer) {
        return createLazy(mode, initializer);
    }

    /** bundleOf(pairs). */
    public static Bundle create(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
