/*
 * Declares a marker interface that adds nothing to BaseListener.
 */
package app.core;

public interface ProtoMarker extends BaseListener {
}
