package app.core;

/**
 * What SessionSource.createSession returns.
 */
public interface SessionEndpoints {}
