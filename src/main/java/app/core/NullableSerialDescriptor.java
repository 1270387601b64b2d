package app.core;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Wraps a descriptor to mark its values as nullable. Everything except the name, nullability,
 * equality and hashing passes through to the wrapped one.
 */
public final class NullableSerialDescriptor implements SerialDescriptor, SerialDescriptorNullable {
    public final SerialDescriptor elementDescriptor;
    public final String serialName;
    public final Set elementNames;

    public NullableSerialDescriptor(SerialDescriptor serialDescriptor) {
        this.elementDescriptor = serialDescriptor;
        // The name is the wrapped name plus a question mark, so "Foo" becomes "Foo?".
        this.serialName = new StringBuilder().append(serialDescriptor.a()).append('?').toString();
        // The element names are looked up once here and reused on every call.
        this.elementNames = CoroutineLauncher.cachedSerialNames(serialDescriptor);
    }

    @Override
    public final String a() {
        return this.serialName;
    }

    @Override
    public final Set b() {
        return this.elementNames;
    }

    @Override
    public final boolean c() {
        // Always true, because this wrapper exists to mark nullability.
        return true;
    }

    @Override
    public final int d(String str) {
        return this.elementDescriptor.d(str);
    }

    @Override
    public final DescriptorKind e() {
        return this.elementDescriptor.e();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullableSerialDescriptor)) {
            return false;
        }
        // Equality depends only on the wrapped descriptor, so two wrappers of equal descriptors
        // are equal.
        return Objects2.equal(this.elementDescriptor, ((NullableSerialDescriptor) obj).elementDescriptor);
    }

    @Override
    public final int f() {
        return this.elementDescriptor.f();
    }

    @Override
    public final String g(int i) {
        return this.elementDescriptor.g(i);
    }

    @Override
    public final List getAnnotations() {
        return this.elementDescriptor.getAnnotations();
    }

    @Override
    public final List h(int i) {
        return this.elementDescriptor.h(i);
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 keeps equal wrappers hashing alike while usually differing from the
        // wrapped descriptor's own hash.
        return this.elementDescriptor.hashCode() * 31;
    }

    @Override
    public final SerialDescriptor i(int i) {
        return this.elementDescriptor.i(i);
    }

    @Override
    public final boolean isInline() {
        return this.elementDescriptor.isInline();
    }

    @Override
    public final boolean j(int i) {
        return this.elementDescriptor.j(i);
    }

    @Override
    public final String toString() {
        // This uses the wrapped descriptor's toString, not its serial name.
        return this.elementDescriptor + "?";
    }
}
