package app.core;

/**
 * Supertype of TimestampedSource.
 */
public interface FontKeyArgs {}
