/*
 * Empty interface; it declares no members and adds no behavior.
 */
package app.core;

public interface Marker8 {}
