/*
 * Marker interface that adds no members of its own to BaseListener.
 */
package app.core;

public interface ProtoOrBuilder extends BaseListener {
}
