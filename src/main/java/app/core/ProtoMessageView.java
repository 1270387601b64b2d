package app.core;

/**
 * The read side of one generated protobuf-lite message, as its builder implements it.
 */
public interface ProtoMessageView extends com.google.protobuf.MessageLiteOrBuilder {
}
