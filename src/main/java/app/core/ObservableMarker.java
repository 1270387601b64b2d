/*
 * Extends CallbackBase without adding members and serves only as a type tag.
 */
package app.core;

public interface ObservableMarker extends CallbackBase {}
