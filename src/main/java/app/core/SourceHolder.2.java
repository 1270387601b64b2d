package app.core;

/**
 * Holds one SourceTarget reference, fixed at construction.
 */
public final class SourceHolder {
    public final SourceTarget delegate;

    public SourceHolder(SourceTarget delegate) {
        this.delegate = delegate;
    }
}
