/*
 * Fills the element list of a polymorphic serializer's class descriptor. It adds a string "type"
 * element for the subclass name, then a "value" element with a contextual descriptor named after
 * the base class. For a base class named Foo, that name is kotlinx.serialization.Polymorphic<Foo>.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Collections;

/**
 * Fills a descriptor builder. Kind 2: the "type" and "value" elements of a polymorphic descriptor.
 */
public final class DescriptorBuilderLambda implements Function1<ClassSerialDescriptorBuilder, Unit> {
    public final byte kind;
    public final Object target;

    public DescriptorBuilderLambda(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(ClassSerialDescriptorBuilder builder) {
        // target must be a PolymorphicBaseSerializer; any other object makes this cast throw
        // ClassCastException.
        PolymorphicBaseSerializer serializer = (PolymorphicBaseSerializer) this.target;
        // The last argument false marks the element as not optional, so both "type" and "value"
        // must be present when decoding.
        builder.element("type", StringSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
        // CONTEXTUAL kind with no child descriptors and an empty builder, since the value's real
        // shape depends on the subclass named by "type".
        SerialDescriptor value = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + '>', SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], b -> Unit.INSTANCE);
        builder.element("value", value, Collections.emptyList(), false);
        return Unit.INSTANCE;
    }
}
