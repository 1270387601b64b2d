package app.core;

/**
 * Marker interface for the sink part of a ServiceBundle; types opt in by implementing it.
 */
public interface BundleSink {
}
