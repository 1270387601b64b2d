package app.core;

/**
 * The message-or-builder view shared by the app's protobuf messages and their builders (the interface
 * every generated XxxOrBuilder extends); it adds nothing to the library's MessageLiteOrBuilder.
 */
public interface BaseListener extends com.google.protobuf.MessageLiteOrBuilder {
}
