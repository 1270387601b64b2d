/*
 * Marker interface that adds nothing beyond BaseListener.
 */
package app.core;

public interface ProtoMessageOrBuilder extends BaseListener {
}
