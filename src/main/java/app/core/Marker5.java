package app.core;

/**
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
public interface Marker5 {}
