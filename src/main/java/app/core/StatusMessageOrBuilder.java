package app.core;

/**
 * The read side of one generated protobuf-lite message, as its builder implements it.
 */
public interface StatusMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
