/*
 * Receives an exception reported by whatever code holds the callback.
 */
package app.core;

public interface ErrorCallback {
	void onError(final Exception e);
}
