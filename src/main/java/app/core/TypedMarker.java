/*
 * Declares no members beyond protobuf's ProtobufList, giving it a second name.
 */
package app.core;

public interface TypedMarker extends com.google.protobuf.Internal.ProtobufList {}
