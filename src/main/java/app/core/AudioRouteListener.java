/*
 * Marker interface that adds nothing to BaseListener and gives route listeners a type of their
 * own.
 */
package app.core;

public interface AudioRouteListener extends BaseListener {
}
