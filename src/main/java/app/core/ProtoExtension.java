/*
 * Marker interface extending ProtoMessageOrBuilder that adds no methods of its own.
 */
package app.core;

public interface ProtoExtension extends ProtoMessageOrBuilder {
}
