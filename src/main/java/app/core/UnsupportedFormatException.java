/*
 * Checked exception whose message names the AudioFormat2 that was not handled.
 */
package app.core;

public final class UnsupportedFormatException extends Exception {
    public UnsupportedFormatException(AudioFormat2 audioFormat) {
        super("Unhandled input format: " + audioFormat);
    }
}
