/*
 * Exception for a failed audio track setup; the error code and recoverable flag are public fields,
 * while sample rate, channel config, encoding and format survive only in the message text.
 */
package app.core;

import androidx.media3.common.Format;

/**
 * Thrown when an AudioTrack cannot be initialised. Carries the failure code
 * and whether the failure is recoverable.
 */
public final class AudioTrackInitException extends Exception {
    public final int errorCode;
    public final boolean recoverable;

    public AudioTrackInitException(
            int errorCode,
            int sampleRate,
            int channelConfig,
            int encoding,
            Format format,
            boolean recoverable,
            RuntimeException cause) {
        // The message comes from a static helper because the super call must run before any field
        // is set.
        super(buildMessage(errorCode, sampleRate, channelConfig, encoding, format, recoverable), cause);
        this.errorCode = errorCode;
        this.recoverable = recoverable;
    }

    private static String buildMessage(
            int errorCode,
            int sampleRate,
            int channelConfig,
            int encoding,
            Format format,
            boolean recoverable) {
        // E.g. code 5, 48000, 12, 2, recoverable gives "AudioTrack init failed 5 Config(48000, 12,
        // 2) " followed by the format's text and " (recoverable)".
        return "AudioTrack init failed " + errorCode + " Config("
                + sampleRate + ", " + channelConfig + ", " + encoding + ") "
                + format + (recoverable ? " (recoverable)" : "");
    }
}
