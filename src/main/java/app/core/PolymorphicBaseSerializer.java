/*
 * Serializer for polymorphic values under one base class, built on the kotlinx
 * AbstractPolymorphicSerializer. The descriptor is created on first use by a LazySupplier with
 * kind code 2.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PolymorphicBaseSerializer extends AbstractPolymorphicSerializer {
    public final KClass baseClass;
        public final Lazy descriptor;

    public PolymorphicBaseSerializer(KClass baseClass) {
            this.baseClass = baseClass;
                // In PUBLICATION mode, concurrent first reads may each run the initializer, but
                // only one result is kept and returned to all callers.
                this.descriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySupplier(this, (byte) 2));
    }

    @Override
        public final KClass getBaseClass() {
            return this.baseClass;
    }

    @Override
        public final SerialDescriptor getDescriptor() {
            return (SerialDescriptor) this.descriptor.getValue();
    }

    @Override
        public final String toString() {
            return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ')';
    }
}
