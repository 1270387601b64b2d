/*
 * Checked exception that keeps another exception as its cause, together with a TrackFormat.
 */
package app.core;

public final class ErrorWrapper extends Exception {
    public final TrackFormat details;

    public ErrorWrapper(Exception exc, TrackFormat format) {
        super(exc);
        this.details = format;
    }
}
