package app.core;

/**
 * The audio processing settings of a call.
 */
public final class AudioProcessingOptions {
    /**
     * The options after a copy that keeps the fields the mask names. No field gets a new value,
     * so the result holds the same settings as options.
     */
    public static AudioProcessingOptions copyWith(AudioProcessingOptions options, int mask) {
        return options;
    }
}
