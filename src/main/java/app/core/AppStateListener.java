/*
 * Marker interface that adds no members to the listener type it extends.
 */
package app.core;

public interface AppStateListener extends BaseListener {}
