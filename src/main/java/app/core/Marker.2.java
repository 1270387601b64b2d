package app.core;

/**
 * This declares no members, so implementing it adds no behaviour.
 */
public interface Marker {}
