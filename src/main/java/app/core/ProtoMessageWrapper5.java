/*
 * A protobuf-lite message Builder that is also a BaseListener, adding no behavior.
 */
package app.core;

public final class ProtoMessageWrapper5 extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener
{
	public ProtoMessageWrapper5(com.google.protobuf.GeneratedMessageLite msg)
	{
		super(msg);
	}
}
