/*
 * Wraps a SerialDescriptor to describe the nullable form of the same type for
 * kotlinx.serialization. Structural queries (kind, element count, names, indexes, descriptors,
 * annotations, optional and inline flags) are forwarded to the wrapped descriptor; only the serial
 * name, nullability, equality, hash code and text form differ.
 */
package app.core;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.CachedNames;
import kotlinx.serialization.internal.Platform_commonKt;

public final class NullableSerialDescriptor implements SerialDescriptor, CachedNames {
    public final SerialDescriptor elementDescriptor;
    public final String serialName;
    public final Set elementNames;

    public NullableSerialDescriptor(SerialDescriptor serialDescriptor) {
        this.elementDescriptor = serialDescriptor;
        // The name is the wrapped name with '?' appended, e.g. "User" becomes "User?", and is
        // computed once here.
        this.serialName = new StringBuilder().append(serialDescriptor.getSerialName()).append('?').toString();
        // Serial names are computed once via cachedSerialNames and served by getSerialNames, which
        // the CachedNames interface exposes.
        this.elementNames = Platform_commonKt.cachedSerialNames(serialDescriptor);
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final Set getSerialNames() {
        return this.elementNames;
    }

    @Override
    public final boolean isNullable() {
        // Always true, whatever the wrapped descriptor reports.
        return true;
    }

    @Override
    public final int getElementIndex(String str) {
        return this.elementDescriptor.getElementIndex(str);
    }

    @Override
    public final SerialKind getKind() {
        return this.elementDescriptor.getKind();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullableSerialDescriptor)) {
            return false;
        }
        // Two wrappers are equal when their wrapped descriptors are equal per Objects2.equal; a
        // wrapper never equals a bare descriptor.
        return Objects2.equal(this.elementDescriptor, ((NullableSerialDescriptor) obj).elementDescriptor);
    }

    @Override
    public final int getElementsCount() {
        return this.elementDescriptor.getElementsCount();
    }

    @Override
    public final String getElementName(int i) {
        return this.elementDescriptor.getElementName(i);
    }

    @Override
    public final List getAnnotations() {
        return this.elementDescriptor.getAnnotations();
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.elementDescriptor.getElementAnnotations(i);
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 keeps the hash distinct from the wrapped descriptor's own, e.g. an
        // inner hash of 7 gives 217, while staying consistent with equals.
        return this.elementDescriptor.hashCode() * 31;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.elementDescriptor.getElementDescriptor(i);
    }

    @Override
    public final boolean isInline() {
        return this.elementDescriptor.isInline();
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.elementDescriptor.isElementOptional(i);
    }

    @Override
    public final String toString() {
        // Built from the wrapped descriptor's toString, which need not equal its serial name, so
        // this can differ from getSerialName.
        return this.elementDescriptor + "?";
    }
}
