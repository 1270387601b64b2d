package app.core;

/**
 * Chosen once at class load. Later changes to SdkInfo.sdkInt are not seen.
 */
public abstract class ExecutorHolder {
    public static final AudioLogger executor;

    static {
        // Variant 1 unless the SDK level is known and below 26
        Integer sdkInt = SdkInfo.sdkInt;
        executor = (sdkInt != null && sdkInt.intValue() < 26 ? 0 : 1) != 0 ? new AudioLogger((byte) 1) : new AudioLogger((byte) 2);
    }
}
