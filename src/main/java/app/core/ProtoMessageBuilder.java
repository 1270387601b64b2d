/*
 * Protobuf lite builder whose constructor only passes the given message to
 * GeneratedMessageLite.Builder.
 */
package app.core;

public final class ProtoMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {

	public ProtoMessageBuilder(com.google.protobuf.GeneratedMessageLite builder) {
		super(builder);
	}
}
