package app.core;

/**
 * Holds one SourceTarget reference, fixed at construction.
 */
public final class SourceTargetHolder {
    public final SourceTarget delegate;

    public SourceTargetHolder(SourceTarget delegate) {
        this.delegate = delegate;
    }
}
