package app.core;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ContextDescriptor implements SerialDescriptor {
    public final String descriptorName;
    public final SerialClassDescriptor original;
    public final SerializationScope kClass;

    public ContextDescriptor(SerialClassDescriptor original, SerializationScope kClass) {
        this.original = original;
        this.kClass = kClass;
        // For example, an original named "Foo" with a simple name of "Bar" gives "Foo<Bar>". The
        // cast throws ClassCastException if kClass is not a SerializationScopeImpl.
        descriptorName = this.original.serialName + '<' + ((SerializationScopeImpl) kClass).getSimpleName() + '>';
    }

    @Override
    public String getSerialName() {
        return descriptorName;
    }

    /**
     * This always returns false, whatever the original descriptor reports.
     */
    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public int getElementIndex(String s) {
        return original.getElementIndex(s);
    }

    @Override
    public PermissionChecker getKind() {
        return original.kind;
    }

    @Override
    public boolean equals(Object obj) {
        ContextDescriptor other = obj instanceof ContextDescriptor ? (ContextDescriptor) obj : null;
        // A null or a non-ContextDescriptor argument gives false. Equality compares original and
        // kClass. The name is left out because it is built from them.
        return other != null && original.equals(other.original) && other.kClass.equals(this.kClass);
    }

    @Override
    public int getElementsCount() {
        return original.elementsCount;
    }

    @Override
    public String getElementName(int index) {
        // The element accessors index the original's arrays directly. An out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        return original.elementNames[index];
    }

    @Override
    public List getAnnotations() {
        return original.annotations;
    }

    @Override
    public List getElementAnnotations(int index) {
        return original.elementAnnotations[index];
    }

    @Override
    public int hashCode() {
        // Uses only descriptorName and kClass, both fixed at construction.
        return descriptorName.hashCode() + (kClass.hashCode() * 31);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original.elementDescriptors[index];
    }

    @Override
    public boolean isElementOptional(int index) {
        return original.elementOptionality[index];
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public String toString() {
        return "ContextDescriptor(kClass: " + kClass + ", original: " + original + ')';
    }
}
