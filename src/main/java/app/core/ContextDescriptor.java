/*
 * Wraps a serial descriptor and tags it with a Kotlin class. The serial name becomes the
 * original's name with the class's simple name in angle brackets. Kind, element count, names,
 * element descriptors, optionality and annotations are all read from the original. Nullability and
 * inline status are fixed at false, whatever the original reports. Equality compares the original
 * and the class, and the hash combines the derived name with the class.
 */
package app.core;

import java.util.List;

import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class ContextDescriptor implements SerialDescriptor {
    public final String descriptorName;
    public final SerialDescriptor original;
    public final KClass kClass;

    /**
     * kClass.getSimpleName() is null for local or anonymous classes, and the string concatenation
     * then writes the text null between the brackets.
     */
    public ContextDescriptor(SerialDescriptor original, KClass kClass) {
        this.original = original;
        this.kClass = kClass;
        // For example, an original named "Foo" with a simple name of "Bar" gives "Foo<Bar>".
        descriptorName = this.original.getSerialName() + '<' + kClass.getSimpleName() + '>';
    }

    @Override
    public String getSerialName() {
        return descriptorName;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public int getElementIndex(String s) {
        return original.getElementIndex(s);
    }

    @Override
    public SerialKind getKind() {
        return original.getKind();
    }

    @Override
    public boolean equals(Object obj) {
        // Anything that is not a ContextDescriptor, null included, compares unequal.
        ContextDescriptor other = obj instanceof ContextDescriptor ? (ContextDescriptor) obj : null;
        return other != null && original.equals(other.original) && other.kClass.equals(this.kClass);
    }

    @Override
    public int getElementsCount() {
        return original.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return original.getElementName(index);
    }

    @Override
    public List getAnnotations() {
        return original.getAnnotations();
    }

    @Override
    public List getElementAnnotations(int index) {
        return original.getElementAnnotations(index);
    }

    @Override
    public int hashCode() {
        return descriptorName.hashCode() + (kClass.hashCode() * 31);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original.isElementOptional(index);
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
