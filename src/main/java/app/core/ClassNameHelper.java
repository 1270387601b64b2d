package app.core;

import android.content.Context;

import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.RangesKt;

/**
 * Process-wide helpers the code calls under this name: the application context SecureCommApp
 * records at start, and the comparisons that hand on to the Kotlin standard library.
 */
public final class ClassNameHelper {
    /** Set by SecureCommApp.onCreate before anything else runs. */
    public static Context appContext;

    private ClassNameHelper() {
    }

    public static int compare(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static float coerceIn(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** A random suffix in 0..9999 for a local message id; the counter counts the ids drawn from it. */
    public static int randomId(IdCounter counter) {
        counter.count.incrementAndGet();
        return kotlin.random.Random.Default.nextInt(0, 10000);
    }
}
