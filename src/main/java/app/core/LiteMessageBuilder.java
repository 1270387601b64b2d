package app.core;

/**
 * Adds no behavior beyond ProtoMessageBase.
 */
public final class LiteMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {

	public LiteMessageBuilder(com.google.protobuf.GeneratedMessageLite builder) {
		super(builder);
	}
}
