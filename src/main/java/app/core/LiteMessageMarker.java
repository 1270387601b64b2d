package app.core;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The message-or-builder view that a protobuf-lite builder such as ProtoReply offers.
 */
public interface LiteMessageMarker extends MessageLiteOrBuilder {}
