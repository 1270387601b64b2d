package app.core;

/**
 * The read side of one generated protobuf-lite message, as its builder implements it.
 */
public interface ProtoMessageA3OrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
