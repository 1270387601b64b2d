/*
 * Subclasses supply a KSerializer built from the given list; nothing else is defined here.
 */
package app.core;

import java.util.List;

import kotlinx.serialization.KSerializer;

public abstract class SerializerFactory {
    public abstract KSerializer serializer(List list);
}
