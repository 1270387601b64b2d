/*
 * Holds a fixed set of the serial descriptors for UInt, ULong, UByte and UShort, and tests whether
 * a descriptor is both inline and one of these four.
 */
package app.core;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class InlineDescriptors {

    public static final Set inlineDescriptors = ArrayUtils.toSet(new SerialDescriptor[]{
        kotlinx.serialization.internal.UIntSerializer.INSTANCE.getDescriptor(),
        kotlinx.serialization.internal.ULongSerializer.INSTANCE.getDescriptor(),
        kotlinx.serialization.internal.UByteSerializer.INSTANCE.getDescriptor(),
        kotlinx.serialization.internal.UShortSerializer.INSTANCE.getDescriptor()});

    public static final boolean isInlineDescriptor(SerialDescriptor descriptor) {
        // The isInline check comes first, so a descriptor that is not inline returns false without
        // the set lookup.
        return descriptor.isInline() && inlineDescriptors.contains(descriptor);
    }
}
