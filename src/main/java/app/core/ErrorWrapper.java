package app.core;

import androidx.media3.common.Format;

public final class ErrorWrapper extends Exception {
    public final Format details;

    /**
     * Keeps the cause exception together with the Format it concerns.
     */
    public ErrorWrapper(Exception exc, Format format) {
        super(exc);
        this.details = format;
    }
}
