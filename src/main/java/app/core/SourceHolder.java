package app.core;

/**
 * Holds one SourceEntry. The reference is fixed at construction and is not checked for null.
 */
public final class SourceHolder {
    public final SourceEntry source;

    public SourceHolder(SourceEntry source) {
        this.source = source;
    }
}
