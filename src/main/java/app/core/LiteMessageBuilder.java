package app.core;

/**
 * Adds no behavior beyond ProtoMessageBase.
 */
public final class LiteMessageBuilder extends ProtoMessageBase implements LiteMessageAccessor {

	public LiteMessageBuilder(com.google.protobuf.c builder) {
		super(builder);
	}
}
