package app.core;

/**
 * The remote interface of the BaseSpanProvider stubs; the stub base supplies all it needs.
 */
public interface SpanProvider {
}
