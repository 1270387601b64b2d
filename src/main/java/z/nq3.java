/*
 * Wraps a Java Class as a class owner for use when Kotlin reflection is unavailable. Equality and
 * hash code follow the wrapped class, so two wrappers of the same class match as map keys.
 */
package z;

import app.core.JavaClassOwner;
import app.core.Objects2;

public final class nq3 implements JavaClassOwner {
    public final Class<?> javaClass;

    public nq3(Class<?> javaClass) {
        this.javaClass = javaClass;
    }

    @Override
    public final Class<?> getJavaClass() {
        return this.javaClass;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof nq3) && Objects2.areEqual(this.javaClass, ((nq3) obj).javaClass);
    }

    @Override
    public final int hashCode() {
        return this.javaClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.javaClass.toString() + " (Kotlin reflection is not available)";
    }
}
