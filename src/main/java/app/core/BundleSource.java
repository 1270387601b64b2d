package app.core;

/**
 * Marker interface for the source part of a ServiceBundle; types opt in by implementing it.
 */
public interface BundleSource {
}
