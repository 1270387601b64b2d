/*
 * Checked exception for an unhandled audio input format, whose text form is included in the
 * message.
 */
package app.core;

public final class UnsupportedFormatException extends Exception {
    public UnsupportedFormatException(androidx.media3.common.audio.AudioProcessor.AudioFormat audioFormat) {
        super("Unhandled input format: " + audioFormat);
    }
}
