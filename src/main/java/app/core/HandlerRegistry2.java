/*
 * Snapshots the four maps of a Tink SerializationRegistry.Builder, read by field name through
 * LibraryLambdas.readField, into new HashMaps held in final fields.
 */
package app.core;

import com.google.crypto.tink.internal.SerializationRegistry;

import java.util.HashMap;

public final class HandlerRegistry2
{
	public final HashMap eventHandlers;
	public final HashMap requestHandlers;
	public final HashMap responseHandlers;
	public final HashMap errorHandlers;

	public HandlerRegistry2(SerializationRegistry.Builder host2)
	{
		// Each copy is shallow and taken once, so later builder changes don't show here, and a
		// field holding a Map type other than HashMap throws ClassCastException.
		this.eventHandlers = new HashMap((HashMap) LibraryLambdas.readField(SerializationRegistry.Builder.class, "keySerializerMap", host2));
		this.requestHandlers = new HashMap((HashMap) LibraryLambdas.readField(SerializationRegistry.Builder.class, "keyParserMap", host2));
		this.responseHandlers = new HashMap((HashMap) LibraryLambdas.readField(SerializationRegistry.Builder.class, "parametersSerializerMap", host2));
		this.errorHandlers = new HashMap((HashMap) LibraryLambdas.readField(SerializationRegistry.Builder.class, "parametersParserMap", host2));
	}
}
