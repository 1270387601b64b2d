package app.core;

/**
 * Adds no behavior beyond ProtoMessageBase; only adds the BaseListener type.
 */
public final class ProtoMessageBuilder extends ProtoMessageBase implements BaseListener {

	public ProtoMessageBuilder(com.google.protobuf.c builder) {
		super(builder);
	}
}
