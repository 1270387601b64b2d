/*
 * Declares no members, so it serves only as a type tag.
 */
package app.core;

public interface Marker12 {}
