package app.core;

import kotlin.Lazy;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PolymorphicBaseSerializer extends AbstractSerializer {
    public final SerializationScope baseClass;
        public final Lazy descriptor;

    public PolymorphicBaseSerializer(SerializationScope baseClass) {
            this.baseClass = baseClass;
                // The descriptor is built only on the first getDescriptor call, so constructing
                // the serializer does no descriptor work.
                this.descriptor = BundleFactory.createLazy(2, new LazySupplier(this, (byte) 2));
    }

    @Override
        public final SerializationScope baseClass() {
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
