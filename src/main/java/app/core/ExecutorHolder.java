package app.core;

import android.os.Build;

/**
 * Chosen once at class load from Build.VERSION.SDK_INT.
 */
public abstract class ExecutorHolder {
    public static final AudioLogger executor;

    static {
        // Variant 1 unless the SDK level is known and below 26
        Integer sdkInt = Build.VERSION.SDK_INT;
        executor = (sdkInt != null && sdkInt.intValue() < 26 ? 0 : 1) != 0 ? new AudioLogger((byte) 1) : new AudioLogger((byte) 2);
    }
}
