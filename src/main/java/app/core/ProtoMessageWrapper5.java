package app.core;

public final class ProtoMessageWrapper5 extends ProtoMessageBase implements BaseListener
{
	/**
	 * Only forwards the message to the base class; no behaviour is added here.
	 */
	public ProtoMessageWrapper5(com.google.protobuf.c msg)
	{
		super(msg);
	}
}
