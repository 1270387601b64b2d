/*
 * Marker interface that adds no members to ProtoMessageOrBuilder.
 */
package app.core;

public interface ProtoMarkerOne extends ProtoMessageOrBuilder {
}
