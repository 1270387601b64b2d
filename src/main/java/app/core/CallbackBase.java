package app.core;

/**
 * Common supertype of the callback marker interfaces (ObservableMarker, ReadableSource).
 */
public interface CallbackBase {}
