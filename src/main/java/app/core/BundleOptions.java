package app.core;

/**
 * Marker interface for the options part of a ServiceBundle; types opt in by implementing it.
 */
public interface BundleOptions {
}
