/*
 * Snapshots the four handler maps of a Host2 into new HashMaps, so later puts or removes on either
 * side do not reach the other, while the handler objects themselves stay shared.
 */
package app.core;

import java.util.HashMap;

public final class HandlerRegistry2
{
	public final HashMap eventHandlers;
	public final HashMap requestHandlers;
	public final HashMap responseHandlers;
	public final HashMap errorHandlers;

	public HandlerRegistry2(Host2 host2)
	{
		this.eventHandlers = new HashMap((HashMap) host2.eventHandlers);
		this.requestHandlers = new HashMap((HashMap) host2.requestHandlers);
		this.responseHandlers = new HashMap((HashMap) host2.responseHandlers);
		this.errorHandlers = new HashMap((HashMap) host2.errorHandlers);
	}
}
