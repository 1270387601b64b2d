/*
 * Recognises the descriptors of the four unsigned integer serializers. A descriptor passes only if
 * it reports isInline and is one of those four, so any other inline class returns false.
 */
package app.core;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class InlineDescriptors {

    public static final Set inlineDescriptors = ArrayUtils.toSet(new SerialDescriptor[]{
        UnsignedIntSerializer.descriptor,
        UnsignedLongSerializer.descriptor,
        UnsignedByteSerializer.descriptor,
        UnsignedShortSerializer.descriptor});

    public static final boolean isInlineDescriptor(SerialDescriptor descriptor) {
        return descriptor.isInline() && inlineDescriptors.contains(descriptor);
    }
}
