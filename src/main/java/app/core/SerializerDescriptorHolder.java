/*
 * Concrete final subclass of AbstractDescriptor that adds no members.
 */
package app.core;

public final class SerializerDescriptorHolder extends AbstractDescriptor {
}
